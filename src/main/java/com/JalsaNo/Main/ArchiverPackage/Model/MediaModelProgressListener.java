/*
 * Forwards upload progress to one of three static MediaModel handlers, chosen by the kind given at
 * construction, along with the model this listener was built for.
 */
package com.JalsaNo.Main.ArchiverPackage.Model;

import com.JalsaNo.Main.ArchiverPackage.ProgressListener;

public final class MediaModelProgressListener implements ProgressListener {

    public final int kind;
    public final MediaModel model;

    public MediaModelProgressListener( MediaModel mediaModel, int kind) {
        this.kind = kind;
        this.model = mediaModel;
    }

    @Override
    public final void update(String id, long bytesRead, long contentLength, boolean done) {
        // 0 selects media upload and 1 IM image upload; any other value, e.g. 2 or -1, selects
        // attachment upload.
        switch (kind) {
            case 0:
                MediaModel.uploadMediaProgress(model, id, bytesRead, contentLength, done);
                break;
            case 1:
                MediaModel.uploadImImageProgress(model, id, bytesRead, contentLength, done);
                break;
            default:
                MediaModel.uploadAttachmentProgress(model, id, bytesRead, contentLength, done);
                break;
        }

    }
}
