/*
 * Models the envelope Gson reads from each API response: a message, an integer result code and the
 * payload left as a raw JsonElement for the caller to convert. Success is decided by the code
 * alone.
 */
package com.base.appfragment.thirdcode.http.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("resultMessage")
    private String resultMessage;

    @SerializedName("resultCode")
    private int resultCode;

    /**
     * Held as a JsonElement, so an object, array or primitive payload can all be stored before the
     * caller picks a type.
     */
    @SerializedName("data")
    private JsonElement data;


    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }


    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }


    /**
     * Only a code of exactly 0 succeeds, and a body with no resultCode leaves the int at 0, so it
     * also counts as success.
     */
    public boolean isSuccess() {
        if (resultCode == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "{" +
                "\"resultCode\": " + getResultCode() +
                ",\"resultMessage\":" + getResultMessage() +
                ",\"data\":" + new Gson().toJson(data) +
                '}';
    }
}
