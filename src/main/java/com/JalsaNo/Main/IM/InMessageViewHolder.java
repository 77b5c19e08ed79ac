/*
 * Renders an incoming chat message row, either as a text bubble or as a media tile with caption,
 * play, download, progress and cancel controls. bind treats the text up to and including "):" as a
 * header; for a media message it then splits the part after the first newline into an id and a
 * name, resolves a preview file and the full file on external storage, sizes the tile by media
 * type and loads it through MediaUtils. updateMediaLayouts maps the numeric media status to the
 * controls that are shown, and download progress comes from the listener's map of active items
 * keyed by message identifier. Clicks on the image, download and cancel views go to the base class
 * handler.
 */
package com.JalsaNo.Main.IM;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.FrameLayout;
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
import java.io.IOException;

public class InMessageViewHolder extends BaseMessageViewHolder {
    public final TextView messageText;

    public final LinearLayout leftLayout;
    public final ImageView imageView;
    public final TextView imageCaption;
    public final ImageView mediaIcon;
    public final ImageView downloadIcon;
    public final ProgressBar progressBar;
    public final ImageView videoIcon;
    public final ImageButton cancelButton;

    public final RelativeLayout mediaWrapper;

    public InMessageViewHolder(final View itemView, MessagesAdapter adapter, Context context) {
        super(itemView, adapter, context);

        messageText = itemView.findViewById(R.id.InmessegeId);
        leftLayout = itemView.findViewById(R.id.linearLayoutLeft);
        FrameLayout relaytiveLeftLayout = itemView.findViewById(R.id.relativeLayoutLeft);
        imageView = itemView.findViewById(R.id.InImageId);
        imageCaption = itemView.findViewById(R.id.InTextImageId);
        mediaIcon = itemView.findViewById(R.id.inMediaIcon);
        downloadIcon = itemView.findViewById(R.id.inDownloadIcon);
        progressBar = itemView.findViewById(R.id.inProgress);
        videoIcon = itemView.findViewById(R.id.in_video_ic);
        cancelButton = itemView.findViewById(R.id.inCancel);
        mediaWrapper = itemView.findViewById(R.id.inRLMediaWrapper);

        // The download and cancel views carry this holder as their tag, so code that receives only
        // the clicked view can reach the row.
        downloadIcon.setTag(this);
        cancelButton.setTag(this);

        imageView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        downloadIcon.setOnClickListener(this);
    }

    /**
     * Comparing canonical paths keeps a name with ../ or a symlink from resolving outside the
     * folder, and the added separator stops a sibling folder such as ss2 from matching ss. For
     * example, folder /x/ss with name ../a resolves to /x/a, which fails the check, and the
     * IOException ends in bind's catch.
     */
    private static File resolveInFolder(File folder, String name) throws IOException {
        File file = new File(folder, name);
        String folderPath = folder.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(folderPath)) {
            throw new IOException("File name outside media folder: " + name);
        }
        return file;
    }

    /**
     * Rows without a map entry keep whatever progress the bar already shows, because the bar is
     * never reset here and holders are reused.
     */
    private void handleDownloadingMedia(RowIMData model) {
        if (adapter.getMessageListener().getDisposableItemsMap().containsKey(model.getIdentifier())) {
            DisposableWrapper wrapper = adapter.getMessageListener().getDisposableItemsMap().get(model.getIdentifier());
            progressBar.setProgress(wrapper.getProgress());
        }
    }

    @Override
    public void bind(RowIMData dataModel) {
        SpannableStringBuilder cs;
        String namedata;

        // For media the caption is only the header, styled as a whole. Without "):", indexOf
        // returns -1, so substring(0, 1) keeps just the first character.
        if (dataModel.isFilePath) {
            namedata = dataModel.message.substring(0, dataModel.message.indexOf("):") + 2);
            cs = new SpannableStringBuilder(namedata);
            cs.setSpan(new RelativeSizeSpan(0.7f), 0, cs.length(), 0);
            cs.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, cs.length(), 0);
        } else {
            cs = new SpannableStringBuilder(dataModel.message);
            // Only the header is shrunk and set in bold italic, and the body keeps normal style;
            // without "):" the index is 1, so only the first character is styled.
            int index = cs.toString().indexOf("):") + 2;
            cs.setSpan(new RelativeSizeSpan(.7f), 0, index, 0);
            cs.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, index, 0);
        }

        leftLayout.setVisibility(View.VISIBLE);
        // E880 devices never take the media branch; their file messages fall through to the text
        // bubble.
        if (dataModel.isFilePath && !DeviceModel.isE880Device()) {
            messageText.setVisibility(View.GONE);
            // The tile is two thirds of the screen width and one third of its height, so 1080x1920
            // gives 720x640.
            imageView.getLayoutParams().width = (int) (adapter.getScreenWidth() / 1.5);
            imageView.getLayoutParams().height = (adapter.getScreenHeight() / 3);
            imageCaption.getLayoutParams().width = (int) (adapter.getScreenWidth() / 1.5);
            mediaWrapper.setVisibility(View.VISIBLE);
            imageCaption.setText(cs);

            final int position = getAdapterPosition();
            try {
                String ProjectFolder;
                String idgal = "";

                // message body after the first line is "<prefix>_<id>_<name>"
                String image = dataModel.message.substring(dataModel.message.indexOf("\n") + 1);
                // The limit of 3 keeps underscores inside the name, so "p_42_my_file.jpg" gives id
                // 42 and name my_file.jpg. With fewer than two underscores, uriParts[2] throws,
                // and the catch below logs it before any media is loaded.
                String[] uriParts = image.split("_", 3);
                idgal = uriParts[1];
                image = uriParts[2];

                MediaUtils.MediaType type = MediaUtils.guessType(dataModel.message.substring(dataModel.message.indexOf("\n") + 1));
                // Previews live in the app's external files directory under JalsaNo/ss/.
                ProjectFolder = JalsaNoApplication.getAppContext().getExternalFilesDir("JalsaNo").getAbsolutePath() + "/ss/";

                // The preview is named <id>_<name>, and it is shown whenever the full file is not
                // ready.
                File fileViewMap = resolveInFolder(new File(ProjectFolder), idgal + "_" + image);
                File areaFile;
                if (type == MediaUtils.MediaType.AUDIO) {
                    String audiopath = dataModel.message.substring(dataModel.message.indexOf("\n") + 1);
                    // Audio and documents split with a limit of 2, so their name keeps the id:
                    // "p_42_a.mp3" becomes "42_a.mp3", and that reassigned name is also what
                    // updateMediaLayouts receives.
                    image = audiopath.split("_", 2)[1];
                    areaFile = resolveInFolder(Environment.getExternalStoragePublicDirectory(MediaUtils.getReceivedAudioPath()), image);
                } else if (type == MediaUtils.MediaType.FILE) {
                    String docpath = dataModel.message.substring(dataModel.message.indexOf("\n") + 1);
                    image = docpath.split("_", 2)[1];
                    areaFile = resolveInFolder(Environment.getExternalStoragePublicDirectory(MediaUtils.getReceivedDocPath()), image);
                } else {
                    // Images and videos are looked up as "<id>_<name>" under
                    // Downloads/JalsaNo/hs/.
                    areaFile = resolveInFolder(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo").getAbsolutePath() + "/hs/"), idgal + "_" + image);
                }
                // A status of 7 with no file on disk is lowered to 5, which brings the download
                // icon back, and the listener is told the new state.
                if (!areaFile.exists() && dataModel.media_status == 7) {
                    dataModel.media_status = 5;
                    adapter.getMessageListener().onMediaStateChanged(dataModel.getIdentifier(), dataModel.media_status);
                }
                // This must run after the status change above, so the controls show the corrected
                // status.
                updateMediaLayouts(dataModel.media_status, image);
                handleDownloadingMedia(dataModel);

                if (type == MediaUtils.MediaType.AUDIO) {
                    // Screens below density 1.5 get a taller audio tile: with a 1920 px screen
                    // height, 1920 / 5 = 384 instead of (int) (1920 / 8.5) = 225.
                    if (JalsaNoMain.screenSizeMeasure.getDensitySize() < 1.5) {
                        mediaWrapper.getLayoutParams().width = (int) (adapter.getScreenWidth() / 1.3);
                        mediaWrapper.getLayoutParams().height = (adapter.getScreenHeight() / 5);
                    } else {
                        mediaWrapper.getLayoutParams().width = (int) (adapter.getScreenWidth() / 1.3);
                        mediaWrapper.getLayoutParams().height = (int) (adapter.getScreenHeight() / 8.5);
                    }
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                } else if (type == MediaUtils.MediaType.FILE) {
                    if (JalsaNoMain.screenSizeMeasure.getDensitySize() < 1.5) {
                        // Document tiles are narrower; 1080 / 2.5 gives 432 px.
                        mediaWrapper.getLayoutParams().width = (int) (adapter.getScreenWidth() / 2.5);
                        mediaWrapper.getLayoutParams().height = (adapter.getScreenHeight() / 4);
                    } else {
                        mediaWrapper.getLayoutParams().width = (int) (adapter.getScreenWidth() / 2.5);
                        mediaWrapper.getLayoutParams().height = (adapter.getScreenHeight() / 6);
                    }
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else if (type == MediaUtils.MediaType.IMAGE || type == MediaUtils.MediaType.VIDEO) {
                    mediaWrapper.getLayoutParams().width = (int) (adapter.getScreenWidth() / 1.5);
                    mediaWrapper.getLayoutParams().height = (adapter.getScreenHeight() / 3);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                // The full file is loaded only when its status is 7 and it exists; images and
                // videos also pass the preview, the row data and the listener. Every other case
                // shows the preview.
                if (areaFile.exists() && dataModel.media_status == 7) {
                    if (type == MediaUtils.MediaType.AUDIO) {
                        MediaUtils.loadMedia(getActivityFromView(messageText), areaFile, imageView);
                    } else if (type == MediaUtils.MediaType.FILE) {
                        MediaUtils.loadMedia(getActivityFromView(messageText), areaFile, imageView);
                    } else {
                        MediaUtils.loadMedia(getActivityFromView(messageText), areaFile, fileViewMap, imageView, dataModel, adapter.getMessageListener());
                    }
                } else {
                    MediaUtils.loadMedia(getActivityFromView(messageText), fileViewMap, imageView);
                }
            } catch (Exception e) {
                Log.e("PTT", "Exception: " + e, e);
            }
        } else {
            mediaWrapper.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            // On E880 devices a file message shows the not-supported string instead of its text.
            messageText.setText(DeviceModel.isE880Device() && dataModel.isFilePath ? context.getString(R.string.multimedia_not_supported) : cs);
            // Emergency messages get a red tint; every other message gets a fixed light grey,
            // which also resets the tint on a reused holder.
            if (cs.toString().contains(emergencyText)) {
                messageText.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
            } else {
                messageText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DEE2E3")));
            }
        }

        // This runs on both branches, so the text view of a media row, though hidden, still gets a
        // link handler.
        Linkify.addLinks(messageText, Linkify.WEB_URLS);
        messageText.setMovementMethod(new TextViewLinkHandler() {
            @Override
            public void onLinkClick(String url) {
                Log.d("PTT", "listDDD Left urlview clicked=" + url);
                // The flag is set before the intent is built, so it stays set even when opening
                // the link fails.
                MTService.isMediaSelectionAndViewOn = true;
                try {
                    // Emergency messages count as media links, which on kiosk builds skips the
                    // installed-app check. Any exception while building or starting the intent
                    // shows the not-allowed toast.
                    Intent mapIntent = getMapMarkerIntent(InMessageViewHolder.this.context, url, cs.toString().contains(emergencyText));
                    InMessageViewHolder.this.context.startActivity(mapIntent);
                } catch (Exception e) {
                    Toast.makeText(InMessageViewHolder.this.context, R.string.not_allowed, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void setProgress(int position) {
        progressBar.setProgress(position);
    }

    @Override
    public void updateMediaLayouts(int mediaStatus, String image) {
        MediaUtils.MediaType type = MediaUtils.guessType(image);
        if (type == MediaUtils.MediaType.AUDIO) {
            videoIcon.setImageResource(R.drawable.ic_audio_mic);
            videoIcon.setVisibility(View.VISIBLE);
        } else if (type == MediaUtils.MediaType.VIDEO) {
            videoIcon.setImageResource(R.drawable.ic_videocamera);
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            videoIcon.setVisibility(View.GONE);
        }
        switch (mediaStatus) {
            case 0:
                progressBar.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                mediaIcon.setVisibility(View.GONE);
                downloadIcon.setVisibility(View.GONE);
                break;
            case 7:
                progressBar.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                // play icon only for audio and non-gif video
                if ((type == MediaUtils.MediaType.AUDIO || type == MediaUtils.MediaType.VIDEO) && !image.toLowerCase().endsWith(".gif")) {
                    mediaIcon.setVisibility(View.VISIBLE);
                } else {
                    mediaIcon.setVisibility(View.GONE);
                }
                downloadIcon.setVisibility(View.GONE);
                break;
            case 6:
                progressBar.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                mediaIcon.setVisibility(View.GONE);
                downloadIcon.setVisibility(View.GONE);
                break;
            case 5:
            case 8:
                progressBar.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                mediaIcon.setVisibility(View.GONE);
                downloadIcon.setVisibility(View.VISIBLE);
                break;
        }
    }
}
