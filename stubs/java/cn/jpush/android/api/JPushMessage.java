// Stand-in for the JPush SDK (cn.jpush.android), for running the app without it.
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Result of an alias, tag, tag-check or mobile-number operation, handed to a
 * JPushMessageReceiver (see JPushInterface.deliverOperatorResult).
 */
public class JPushMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int sequence;
    private final int errorCode;
    private final String alias;
    private final LinkedHashSet<String> tags;
    private final String checkTag;
    private final boolean tagCheckStateResult;
    private final String mobileNumber;

    public JPushMessage(int sequence, int errorCode, String alias, Set<String> tags, String checkTag,
                        boolean tagCheckStateResult, String mobileNumber) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
        this.tags = tags == null ? null : new LinkedHashSet<>(tags);
        this.checkTag = checkTag;
        this.tagCheckStateResult = tagCheckStateResult;
        this.mobileNumber = mobileNumber;
    }

    public int getSequence() {
        return sequence;
    }

    /**
     * 0 when the operation succeeded.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags == null ? null : Collections.unmodifiableSet(tags);
    }

    public String getCheckTag() {
        return checkTag;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
