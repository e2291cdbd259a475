// Stand-in for Trinea's Android common library: what failed in an image load, and why.
package cn.trinea.android.common.entity;

import java.io.Serializable;

public class FailedReason implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum FailedType { IO_ERROR, OUT_OF_MEMORY, OTHER }

    private final FailedType failedType;
    private final Throwable cause;

    public FailedReason(FailedType failedType, Throwable cause) {
        this.failedType = failedType;
        this.cause = cause;
    }

    public FailedType getFailedType() { return failedType; }

    public Throwable getCause() { return cause; }
}
