/*
 * Tracks recorder state as independent bits packed into one int, so several states can hold at
 * once, for example recording and muted. Each setter ORs in its bit, each clear method masks it
 * out, and each query tests it. Nothing links the bits, so setting paused leaves recording set. No
 * method takes a lock, so threads sharing an instance must coordinate access themselves.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

public class RecorderStateFlags {

    private static final String MODULE_TAG = "audio_record_control_module";

    /**
     * Each constant is a distinct power of two, so OR-ing them never collides.
     */
    private static final int FLAG_ACTIVE    = 0x1;
    private static final int FLAG_RECORDING = 0x2;
    private static final int FLAG_PAUSED    = 0x4;
    private static final int FLAG_MUTED     = 0x8;
    private static final int FLAG_LOCKED    = 0x10;
    private static final int FLAG_ERROR     = 0x20;
    private static final int FLAG_FINISHED  = 0x40;
    private static final int FLAG_UPLOADING = 0x80;

    /**
     * Starts at 0, meaning no state is set.
     */
    private int flags;

    /**
     * There is no matching clear method, so once set, isRecording stays true for the life of this
     * object.
     */
    public void setRecording() {
        addFlags(FLAG_RECORDING);
    }

    public boolean isRecording() {
        return hasFlags(FLAG_RECORDING);
    }

    public void setPaused() {
        addFlags(FLAG_PAUSED);
    }

    public void clearPaused() {
        removeFlags(FLAG_PAUSED);
    }

    public boolean isPaused() {
        return hasFlags(FLAG_PAUSED);
    }

    public void setMuted() {
        addFlags(FLAG_MUTED);
    }

    public void clearMuted() {
        removeFlags(FLAG_MUTED);
    }

    public boolean isMuted() {
        return hasFlags(FLAG_MUTED);
    }

    public void setLocked() {
        addFlags(FLAG_LOCKED);
    }

    public void clearLocked() {
        removeFlags(FLAG_LOCKED);
    }

    public boolean isLocked() {
        return hasFlags(FLAG_LOCKED);
    }

    public void setError() {
        addFlags(FLAG_ERROR);
    }

    public void clearError() {
        removeFlags(FLAG_ERROR);
    }

    public boolean isError() {
        return hasFlags(FLAG_ERROR);
    }

    public void setFinished() {
        addFlags(FLAG_FINISHED);
    }

    public void clearFinished() {
        removeFlags(FLAG_FINISHED);
    }

    public boolean isFinished() {
        return hasFlags(FLAG_FINISHED);
    }

    public void setUploading() {
        addFlags(FLAG_UPLOADING);
    }

    public void clearUploading() {
        removeFlags(FLAG_UPLOADING);
    }

    public boolean isUploading() {
        return hasFlags(FLAG_UPLOADING);
    }

    private void addFlags(int mask) {
        // Setting an already-set bit changes nothing.
        flags |= mask;
    }

    private void removeFlags(int mask) {
        // With flags 0x0A (recording and muted), removing 0x8 ANDs with ~0x8 and leaves 0x02.
        flags &= ~mask;
    }

    private boolean hasFlags(int mask) {
        // True when any bit of the mask is set. Every caller passes a single bit, so this tests
        // exactly that state.
        return ((flags & mask) != 0);
    }
}
