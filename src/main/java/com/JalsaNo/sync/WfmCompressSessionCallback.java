/*
 * Receives FFmpegKit's session-complete notification and forwards it, with the stored worker,
 * entity, string and future completer, to one of three static handlers for the entity kind that
 * was compressed.
 */
package com.JalsaNo.sync;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.JalsaNo.DB.ptt_new.entity.DataEntity;
import com.JalsaNo.DB.ptt_new.entity.LWReportDataEntity;
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;

/** Shared FFmpeg completion callback; {@code callbackId} selects the entity type being compressed. */
public final class WfmCompressSessionCallback implements FFmpegSessionCompleteCallback {
    public final int callbackId;
    public final Object data;
    public final CallbackToFutureAdapter.Completer tail_call_token;
    public final String tag;
    public final WfmCompressListenableWorker worker;

    public WfmCompressSessionCallback(WfmCompressListenableWorker wfmCompressListenableWorker, Object data, String str, CallbackToFutureAdapter.Completer completer, int i) {
        this.callbackId = i;
        this.worker = wfmCompressListenableWorker;
        this.data = data;
        this.tag = str;
        this.tail_call_token = completer;
    }

    /**
     * Dispatch is by callbackId: 0 treats data as an LWReportDataEntity, 1 as a DataEntity, and
     * any other value as a RequestDataEntity; the id must match the object passed to the
     * constructor or the cast throws ClassCastException. The completer is passed unchanged so the
     * handler can settle the worker's future.
     */
    @Override
    public final void apply(FFmpegSession session) {
        int i = this.callbackId;
        if (i == 0) {
            WfmCompressListenableWorker$startWork$1$1.onLwReportCompressed(this.worker, (LWReportDataEntity) this.data, this.tag, this.tail_call_token, session);
        } else if (i != 1) {
            WfmCompressListenableWorker$startWork$1$1.onRequestCompressed(this.worker, (RequestDataEntity) this.data, this.tag, this.tail_call_token, session);
        } else {
            WfmCompressListenableWorker$startWork$1$1.onDataCompressed(this.worker, (DataEntity) this.data, this.tag, this.tail_call_token, session);
        }
    }
}
