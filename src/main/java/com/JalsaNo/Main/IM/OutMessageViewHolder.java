/*
 * Binds an outgoing chat row into its view, either as styled text or as a sized media preview. It
 * also shows the row's delivery-status icon and its upload controls. bind splits the stored
 * message into a bold-italic header ending at "):" and the rest; for media, the part after the
 * first newline is the file path. The media branch sizes the views from the adapter's screen
 * dimensions, loads the preview, and maps media_status to control visibility. It then either
 * starts an upload whose id is in the adapter's shared pending list or restores progress from the
 * listener's disposable map. setProgress is driven by adapter payloads, and the cancel button is
 * disabled by its first click from 95 percent on.
 */
package com.JalsaNo.Main.IM;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.ArchiverPackage.DisposableWrapper;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.MediaUtils;
import com.JalsaNo.Util.TextViewLinkHandler;
import com.JalsaNo.logs.Log;

import java.io.File;
import java.text.Bidi;

public class OutMessageViewHolder extends BaseMessageViewHolder {

    public final TextView messageText;
    public final ImageView sentIcon;
    public final ImageView deliveredIcon;
    public final ImageView readIcon;
    public final ImageView waitingIcon;
    public final ImageView failedIcon;
    public final LinearLayout rightLayout;
    public final ImageView resendIcon;
    public final ImageView mediaImage;
    public final TextView captionText;
    public final ImageView mediaIcon;
    public final ImageView videoIcon;
    public final ProgressBar customProgress;
    public final ProgressBar progress;
    public final ImageButton cancelButton;
    public final ImageButton uploadButton;
    public final RelativeLayout mediaWrapper;

    public OutMessageViewHolder(View itemView, MessagesAdapter adapter, Context context) {
        super(itemView, adapter, context);

        messageText = itemView.findViewById(R.id.OutmessegeId);
        sentIcon = itemView.findViewById(R.id.OutImageSentId);
        deliveredIcon = itemView.findViewById(R.id.OutImageDeliverId);
        readIcon = itemView.findViewById(R.id.OutImageReadId);
        waitingIcon = itemView.findViewById(R.id.OutImageWaitingId);
        failedIcon = itemView.findViewById(R.id.OutImageFailedId);
        rightLayout = itemView.findViewById(R.id.linearLayoutRight);
        itemView.findViewById(R.id.relativeLayoutRight);
        resendIcon = itemView.findViewById(R.id.resendIcon);
        mediaImage = itemView.findViewById(R.id.OutImageId);
        mediaIcon = itemView.findViewById(R.id.outMediaIcon);
        captionText = itemView.findViewById(R.id.OutTextImageId);
        videoIcon = itemView.findViewById(R.id.out_video_ic);
        customProgress = itemView.findViewById(R.id.outCustomProgress);
        progress = itemView.findViewById(R.id.outProgress);
        cancelButton = itemView.findViewById(R.id.outCancel);
        uploadButton = itemView.findViewById(R.id.outUpload);
        mediaWrapper = itemView.findViewById(R.id.outRLMediaWrapper);

        // Both buttons and the media image send clicks to this holder, which is their listener.
        cancelButton.setTag(this);
        uploadButton.setTag(this);
        cancelButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);

        mediaImage.setOnClickListener(this);
    }

    /**
     * Does nothing when MediaUtils has no handler for the guessed type.
     */
    private void tryCompressAndUploadMedia(String mediaPath, RowIMData item, int itemIndex) {
        MediaUtils.MediaType mediaType = MediaUtils.guessType(mediaPath);

        MediaUtils mediaUtils = MediaUtils.getInstance(mediaType);
        if (mediaUtils != null) {
            long identifier = item.msg_id;

            if (this.adapter.idContainsInPendingList(identifier)) {
                // Removing the id before upload starts stops a later rebind of the same row from
                // starting it again.
                this.adapter.getListPendingUploadItems().remove(item.msg_id);

                // Takes the text after the first newline; with no newline, indexOf gives -1 and
                // the whole message is used.
                String path = item.message.substring(item.message.indexOf("\n") + 1);
                // If canUploadMedia refuses, the row is set to status 3, the upload button is
                // shown, the listener is told about the new state, and a toast is shown.
                if (canUploadMedia(mediaUtils)) {
                    mediaUtils.compressAndSend(BaseMessageViewHolder
                            .getActivityFromView(this.messageText), path
                            , this.adapter.getTextDialogID(), itemIndex, item);
                } else {
                    item.media_status = 3;
                    uploadButton.setVisibility(View.VISIBLE);
                    this.adapter.getMessageListener()
                            .onMediaStateChanged(item.getIdentifier(), item.media_status);
                    Toast.makeText(BaseMessageViewHolder.getActivityFromView(this.messageText), "Only 3 items can be upload parallel", Toast.LENGTH_SHORT).show();
                }
            } else {
                // An upload that is not pending but already has a wrapper in the listener's map
                // gets its progress restored, so a recycled holder shows the current percentage.
                if (this.adapter.getMessageListener().getDisposableItemsMap().containsKey(item.getIdentifier())) {
                    DisposableWrapper disposableWrapper = (DisposableWrapper) this.adapter.getMessageListener()
                            .getDisposableItemsMap().get(item.getIdentifier());

                    customProgress.setProgress(disposableWrapper.getProgress());
                }
            }
        }
    }

    @Override
    public void bind(RowIMData item) {
        // Passes the holder's adapter position, which tryCompressAndUploadMedia forwards to
        // compressAndSend as the item index.
        bind(item, this.getAdapterPosition());
    }

    @Override
    public void setProgress(int percentage) {
        customProgress.setProgress(percentage);

        // From 95 percent on, the cancel button gets a listener that only shows a toast and
        // disables itself and the progress bar. Below 95 both are enabled again and the holder
        // becomes the listener again, which also resets a recycled holder.
        if (percentage >= 95) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, "The upload is almost ready. Please wait...", Toast.LENGTH_SHORT).show();
                    customProgress.setEnabled(false);
                    cancelButton.setEnabled(false);
                }
            });
        } else {
            customProgress.setEnabled(true);
            cancelButton.setEnabled(true);
            cancelButton.setOnClickListener(this);
        }
    }

    @Override
    public void updateMediaLayouts(int mediaState, String mediaPath) {
        // The type is guessed from the given name only, which bind passes as the file name without
        // its directory.
        MediaUtils.MediaType mediaType = MediaUtils.guessType(mediaPath);
        if (mediaType == MediaUtils.MediaType.AUDIO) {
            videoIcon.setImageResource(R.drawable.ic_audio_mic);
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            if (mediaType == MediaUtils.MediaType.VIDEO) {
                videoIcon.setImageResource(R.drawable.ic_videocamera);
                videoIcon.setVisibility(View.VISIBLE);
            } else {
                videoIcon.setVisibility(View.GONE);
            }
        }

        // Each known state sets every control explicitly, because holders are recycled. 0 hides
        // all of them, 1 shows the plain progress and cancel, 2 shows the percentage bar and
        // cancel, and 3 shows the upload button. Any other value leaves the visibility from the
        // previous bind.
        switch (mediaState) {
            case 0:
                progress.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                customProgress.setVisibility(View.GONE);
                mediaIcon.setVisibility(View.GONE);
                uploadButton.setVisibility(View.GONE);
                break;
            case 3:
                uploadButton.setVisibility(View.VISIBLE);
                customProgress.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                mediaIcon.setVisibility(View.GONE);
                break;
            case 2:
                customProgress.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                mediaIcon.setVisibility(View.GONE);
                uploadButton.setVisibility(View.GONE);
                break;
            case 1:
                progress.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                customProgress.setVisibility(View.GONE);
                mediaIcon.setVisibility(View.GONE);
                uploadButton.setVisibility(View.GONE);
                break;
            case 4:
                // State 4 shows the media icon only for video or audio whose name does not end in
                // ".gif".
                if ((mediaType == MediaUtils.MediaType.VIDEO || mediaType == MediaUtils.MediaType.AUDIO)
                        && !mediaPath.toLowerCase().endsWith(".gif")) {
                    mediaIcon.setVisibility(View.VISIBLE);
                } else {
                    mediaIcon.setVisibility(View.GONE);
                }

                customProgress.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                uploadButton.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                break;
        }
    }

    private void bind(RowIMData item, int currentPosition) {
        SpannableStringBuilder timeStampStringBuilder;

        // The media header ends just after "):". If "):" is missing, indexOf gives -1 and only the
        // first character is kept.
        if (item.isFilePath) {
            String datetimeStamp = item.message.substring(0, item.message.indexOf("):") + 2);
            timeStampStringBuilder = new SpannableStringBuilder(datetimeStamp);
            timeStampStringBuilder.setSpan(new RelativeSizeSpan(0.7f), 0, timeStampStringBuilder.length(), 0); // set size
            timeStampStringBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, timeStampStringBuilder.length(), 0);
        } else {
            // The 0.7 size and bold-italic spans cover only the header up to and including "):".
            timeStampStringBuilder = new SpannableStringBuilder(item.message + "  ");
            int datetimeLen = timeStampStringBuilder.toString().indexOf("):") + 2;
            timeStampStringBuilder.setSpan(new RelativeSizeSpan(0.7f), 0, datetimeLen, 0); // set size
            timeStampStringBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, datetimeLen, 0);

            // DIRECTION_DEFAULT_LEFT_TO_RIGHT takes the base direction from the first strong
            // character and falls back to left-to-right when there is none.
            Bidi d = new Bidi(timeStampStringBuilder.toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
            if (!d.baseIsLeftToRight()) {
                Log.v("PTT", "message.text.length getchats sss " + timeStampStringBuilder.length());
                // Every branch appends twelve no-break spaces. A right-to-left text shorter than
                // 42 characters gets a left-to-right mark (U+200E) in front of them instead of a
                // plain space.
                if (timeStampStringBuilder.length() >= 42) {
                    timeStampStringBuilder.append(" \u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");
                } else if (timeStampStringBuilder.length() < 42) {
                    timeStampStringBuilder.append("\u200E\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");
                }
            } else {
                timeStampStringBuilder.append(" \u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");
            }
        }

        int status = item.iMessageStatus;

        // All status icons are hidden first so that a recycled holder keeps none from an earlier
        // row. A status outside 0 to 4 then shows no icon.
        sentIcon.setVisibility(View.GONE);
        deliveredIcon.setVisibility(View.GONE);
        readIcon.setVisibility(View.GONE);
        waitingIcon.setVisibility(View.GONE);
        failedIcon.setVisibility(View.GONE);
        resendIcon.setVisibility(View.GONE);
        switch (status) {
            case 0:
                this.waitingIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.sentIcon.setVisibility(View.VISIBLE);
                break;
            case 3:
                this.deliveredIcon.setVisibility(View.VISIBLE);
                break;
            case 4:
                this.readIcon.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Status 1 shows the resend icon instead of the failed icon once the row is marked
                // as resent.
                this.failedIcon.setVisibility(item.isResent ? View.GONE : View.VISIBLE);
                this.resendIcon.setVisibility(item.isResent ? View.VISIBLE : View.GONE);
                break;
        }

        this.rightLayout.setVisibility(View.VISIBLE);

        // File rows on devices where DeviceModel.isE880Device() is true go to the text branch and
        // show a not-supported string instead.
        if (item.isFilePath && !DeviceModel.isE880Device()) {
            messageText.setVisibility(View.GONE);

            /* Align image proportionally */
            this.mediaImage.getLayoutParams().width = (int) (this.adapter.getScreenWidth() / 1.5);
            this.mediaImage.getLayoutParams().height = this.adapter.getScreenHeight() / 3;
            this.captionText.getLayoutParams().width = (int) (this.adapter.getScreenWidth() / 1.5);

            mediaWrapper.setVisibility(View.VISIBLE);
            captionText.setText(timeStampStringBuilder);
            String path = item.message.substring(item.message.indexOf("\n") + 1);

            /* Check if file exist */
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            File mediaFile = new File(path);
            // A missing file under a "/hs/" path is looked for by name in the app's external
            // "JalsaNo/ss" folder.
            if (!mediaFile.exists() && path.contains("/hs/")) {
                File storageDir = JalsaNoApplication.getAppContext().getExternalFilesDir("JalsaNo");
                String localPath = storageDir.getAbsolutePath() + "/ss/" + fileName;
                mediaFile = new File(localPath);
            }

            MediaUtils.MediaType mediaType = MediaUtils.guessType(mediaFile.getPath());
            // On a 1080x1920 screen the audio wrapper is 830 wide and 384 tall when density is
            // below 1.5, otherwise 225 tall. The file wrapper is 432 wide and 480 or 320 tall.
            // Image and video use 720x640, and any other type keeps the size from the previous
            // bind.
            if (mediaType == MediaUtils.MediaType.AUDIO) {
                if (JalsaNoMain.screenSizeMeasure.getDensitySize() < 1.5) {
                    this.mediaWrapper.getLayoutParams().width = (int) (this.adapter.getScreenWidth() / 1.3);
                    this.mediaWrapper.getLayoutParams().height = this.adapter.getScreenHeight() / 5;
                } else {
                    this.mediaWrapper.getLayoutParams().width = (int) (this.adapter.getScreenWidth() / 1.3);
                    this.mediaWrapper.getLayoutParams().height = (int) (this.adapter.getScreenHeight() / 8.5);
                }

                this.mediaImage.setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (mediaType == MediaUtils.MediaType.FILE) {
                if (JalsaNoMain.screenSizeMeasure.getDensitySize() < 1.5) {
                    this.mediaWrapper.getLayoutParams().width = (int) (this.adapter.getScreenWidth() / 2.5);
                    this.mediaWrapper.getLayoutParams().height = this.adapter.getScreenHeight() / 4;
                } else {
                    this.mediaWrapper.getLayoutParams().width = (int) (this.adapter.getScreenWidth() / 2.5);
                    this.mediaWrapper.getLayoutParams().height = this.adapter.getScreenHeight() / 6;
                }

                this.mediaImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else if (mediaType == MediaUtils.MediaType.IMAGE || mediaType == MediaUtils.MediaType.VIDEO) {
                this.mediaWrapper.getLayoutParams().width = (int) (this.adapter.getScreenWidth() / 1.5);
                this.mediaWrapper.getLayoutParams().height = this.adapter.getScreenHeight() / 3;

                this.mediaImage.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            MediaUtils.loadMedia(this.context, mediaFile, this.mediaImage);
            // The file name, not the full path, selects the type icon and is checked for ".gif".
            updateMediaLayouts(item.media_status, fileName);
            tryCompressAndUploadMedia(path, item, currentPosition);
        } else {
            mediaWrapper.setVisibility(View.GONE);
            this.videoIcon.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(DeviceModel.isE880Device() && item.isFilePath ? context.getString(R.string.multimedia_not_supported) : timeStampStringBuilder);

            // Rows containing the emergency marker get a red bubble; all others get the fixed blue
            // tint, which overwrites any red left on a recycled holder.
            if (timeStampStringBuilder.toString().contains("⚠Emergency!\n")) {
                messageText.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
            } else {
                messageText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#2199D2")));
            }
        }

        // Links are added to messageText even in the media branch, where that view is hidden.
        Linkify.addLinks(messageText, Linkify.WEB_URLS);
        messageText.setMovementMethod(new TextViewLinkHandler() {
            @Override
            public void onLinkClick(String url) {
                Log.d("PTT", "list Right view clicked message=" + url);
                // The flag is set before the intent is built, so it stays set even when starting
                // the activity fails.
                MTService.isMediaSelectionAndViewOn = true;
                try {
                    Intent intent = BaseMessageViewHolder.getMapMarkerIntent(context, url,
                            timeStampStringBuilder.toString().contains("⚠Emergency!\n"));

                    context.startActivity(intent);
                } catch (Exception excep) {
                    Toast.makeText(context, R.string.not_allowed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
