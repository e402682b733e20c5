/*
 * Declares one cancel operation for work that its holder can stop early.
 */
package com.base.appfragment.thirdcode.http.retrofit;

public interface Cancelable {
    void cancel();
}
