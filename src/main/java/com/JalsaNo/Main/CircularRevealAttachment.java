/*
 * Drives the attachment panel of a messaging screen. On construction it looks up views in the host
 * activity, sets their visibility from branding, access rights, a GPS licence preference and
 * device model, and registers itself as the click listener for each option. A tap on the attach
 * button toggles the reveal panel with a circular animation and moves keyboard focus between the
 * panel and the rest of the screen. A tap on an option closes the panel and forwards the request,
 * tagged with the dialog id given at construction, to the IMediaOperation callback. The audio
 * options open a recording dialog whose result also reaches that callback, and the hidden flag
 * tracks whether the panel is open.
 */
package com.JalsaNo.Main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.ui.wfmdialogs.WFMAudioDialog;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.MediaUtils;
import com.JalsaNo.branding.BrandingManager;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Circular reveal needs API 21, so the class is marked for that level.
 */
@TargetApi (Build.VERSION_CODES.LOLLIPOP)
public class CircularRevealAttachment implements View.OnClickListener
{
    // Held weakly so this helper does not keep the activity alive; every view lookup goes through
    // get().
    private final WeakReference<AppCompatActivity> activity;
    private final IMediaOperation mediaOperation;
    // Passed unchanged to each IMediaOperation call so the host can tell which conversation a
    // request belongs to.
    private final int textDialogId;
    private LinearLayout mRevealView;
    private ImageView mAttachMedia;
    private LinearLayout shareMediaOptions;
    private LinearLayout uploadDocumentOption;
    private LinearLayout audioRecordOption;
    private WFMAudioDialog audioDialog;

    // Resolved once from the external storage root plus the MediaUtils sent-audio path, and handed
    // to the audio dialog in initViews.
    private final File audioFile = new File(Environment.getExternalStorageDirectory(), MediaUtils.getSentAudioPath());
    // True while the panel is closed. Expanding clears it at once, collapsing sets it only when
    // the animation ends, and hideRevealView sets it with no animation.
    private boolean hidden = true;

    // Runs initViews straight away, so the activity's layout must already hold every id looked up
    // there.
    public CircularRevealAttachment(@NonNull final AppCompatActivity activity, @NonNull IMediaOperation mediaOperation, int textDialogId)
    {
        this.activity = new WeakReference<>(activity);
        this.mediaOperation = mediaOperation;
        this.textDialogId = textDialogId;
        initViews();
    }

    private void initViews() {
        LinearLayout vShareMediaOption2 = activity.get().findViewById(R.id.shareMediaOptions2);
        // The second row of share options is shown only when the branding allows extended
        // attachment types.
        if(BrandingManager.getBranding().supportsExtendedIMAttachmentTypes()) {
            vShareMediaOption2.setVisibility(View.VISIBLE);
        } else {
            vShareMediaOption2.setVisibility(View.GONE);
        }

        audioDialog = new WFMAudioDialog(audioFile);
        // When the dialog reports a recorded file, its path is passed on through
        // forwardAudioFileSend.
        audioDialog.setListener(this::forwardAudioFileSend);

        mAttachMedia = activity.get().findViewById(R.id.attach_media);
        shareMediaOptions = activity.get().findViewById(R.id.shareMediaOptions);
        activity.get().findViewById(R.id.shareLocationOption).setVisibility(View.VISIBLE);
        audioRecordOption = activity.get().findViewById(R.id.audioRecordOption);
        uploadDocumentOption = activity.get().findViewById(R.id.uploadDocOption);

        boolean isGpsLicenseEnabled = activity.get().getSharedPreferences("PTT_PREFS", 0).getBoolean("gps_license", false);

        // True only when the gps_license preference is set and the emergency location right's
        // canSendLocation() returns false. It decides both the attach button and the location row
        // below.
        boolean sendLocationEnabled = isGpsLicenseEnabled && !UserAccessRightsProvider.getSendLocationInEmergency().canSendLocation();
        if ( mAttachMedia != null ) {
            // The attach button shows when media sending is allowed or location sharing is on.
            // Under one particular package name it is hidden whatever the rights say.
            boolean mediaEnabled = ( UserAccessRightsProvider.getMediaEnable().canSendMedia() || sendLocationEnabled ) && !JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main");
            mAttachMedia.setVisibility( mediaEnabled ? View.VISIBLE : View.GONE );
            mAttachMedia.setOnClickListener(this);
        }
        // Applies the media right to the media, audio and document rows, so it must run after
        // those rows are looked up above.
        changeMediaAttachmentVisibility(UserAccessRightsProvider.getMediaEnable().canSendMedia());

        mRevealView = activity.get().findViewById(R.id.reveal_items);
        // Starts collapsed to match hidden being true.
        mRevealView.setVisibility( View.GONE );

        LinearLayout imageLayout = activity.get().findViewById( R.id.llImageBtn );
        LinearLayout videoLayout = activity.get().findViewById( R.id.video_layout );
        LinearLayout locationLayout = activity.get().findViewById( R.id.shareLocationOption );
        LinearLayout galleryLayout = activity.get().findViewById( R.id.llGalleryBtn );
        ImageButton galleryButton = activity.get().findViewById( R.id.gallery_img_btn );
        ImageButton imageButton = activity.get().findViewById( R.id.camera_img_btn );
        ImageButton videoButton = activity.get().findViewById( R.id.camera_video_btn );
        ImageButton locationButton = activity.get().findViewById( R.id.location_btn );
        ImageButton audioButton = activity.get().findViewById(R.id.audioMic_btn);
        ImageButton uploadButton = activity.get().findViewById(R.id.uploadDoc_btn);
        // On this camera device model the video row is removed.
        if(DeviceModel.isHyteraCamera()) {
            videoLayout.setVisibility(View.GONE);
        }

        if( sendLocationEnabled ) {
            locationLayout.setVisibility( View.VISIBLE );
        }
        else {
            locationLayout.setVisibility( View.GONE );
        }

        // Both the row layouts and the buttons inside them get this listener, and onClick handles
        // each pair in one case, so either tap acts the same.
        imageLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        galleryLayout.setOnClickListener(this);
        audioRecordOption.setOnClickListener(this);
        uploadDocumentOption.setOnClickListener(this);

        galleryButton.setOnClickListener( this );
        imageButton.setOnClickListener( this );
        videoButton.setOnClickListener( this );
        locationButton.setOnClickListener( this );
        audioButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);

        // On this device model the second share row is made non-focusable.
        if(DeviceModel.isHmdTerraM()) {
            vShareMediaOption2.setFocusable(false);
        }
    }

    @Override
    public void onClick( View v )
    {
        // Push-to-talk is released before any action, whatever was tapped.
        JalsaNoMain.getInstance().onPTTRelease();
        switch ( v.getId() )
        {
            case R.id.attach_media:
                // Panel state is read before toggling. Open means this tap closes it, so focus
                // goes back to the rest of the screen; closed means it opens, and focus moves into
                // the panel.
                boolean isOpen = activity.get().findViewById( R.id.reveal_items ).getVisibility() == View.VISIBLE;
                switchFocusOfAllOtherUi(isOpen);
                prepareMediaAnimation();
                break;

            case R.id.audioRecordOption:
            case R.id.audioMic_btn:
                // Each option first closes the panel without animation, then forwards the request
                // with textDialogId.
                hideRevealView();
                prePareAudioRecordView();
                break;

            case R.id.uploadDocOption:
            case R.id.uploadDoc_btn:
                hideRevealView();
                mediaOperation.onDocumentSendPressed(textDialogId, MediaUtils.MediaType.FILE);
                break;

            case R.id.llImageBtn:
            case R.id.camera_img_btn:
                hideRevealView();
                mediaOperation.onCameraButtonPressed(textDialogId, MediaUtils.MediaType.IMAGE);
                break;

            case R.id.video_layout:
            case R.id.camera_video_btn:
                hideRevealView();
                mediaOperation.onCameraButtonPressed(textDialogId, MediaUtils.MediaType.VIDEO);
                break;

            case R.id.shareLocationOption:
            case R.id.location_btn:
                hideRevealView();
                // False is passed as isValidationCall because this comes from a user tap.
                mediaOperation.onLocationButtonPressed(textDialogId, false);
                break;

            case R.id.llGalleryBtn:
            case R.id.gallery_img_btn:
                hideRevealView();
                mediaOperation.onGalleryButtonPressed(textDialogId);
                break;
        }
    }

    // Toggles the panel from outside a click, with the same package-name exclusion as the attach
    // button.
    public void swapRevealViewVisibility()
    {
        //no attach field options for PushTelcel branding
        if( !JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main") )
            prepareMediaAnimation();
    }

    // With isOpen true, the message list and send bar accept focus again and the attach button
    // takes it. With false, their children are blocked from focus and the gallery row takes it, so
    // navigation stays inside the panel.
    public void switchFocusOfAllOtherUi(boolean isOpen){
        MTRecyclerView inMessageList = activity.get().findViewById(R.id.in_message);
        inMessageList.setFocusable(isOpen);
        inMessageList.setDescendantFocusability(isOpen ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        LinearLayout sendMessageParent = activity.get().findViewById(R.id.sendMessageParent);
        sendMessageParent.setFocusable(isOpen);
        sendMessageParent.setDescendantFocusability(isOpen ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        if(isOpen)
            mAttachMedia.requestFocus();
        else
            activity.get().findViewById(R.id.llGalleryBtn).requestFocus();
    }

    public void closeAudioDialog(boolean isCanceled)
    {
        audioDialog.closeAudioDialog(isCanceled);
    }
    public boolean isAudioDialogVisible() { return audioDialog.isVisible(); }

    // Closes at once with no animation. If the panel is already gone, the call does nothing.
    public void hideRevealView()
    {
        if(mRevealView.getVisibility() == View.VISIBLE) {
            mRevealView.setVisibility(View.GONE);
            hidden = true;
        }
    }

    private void prePareAudioRecordView() {
        // Non-cancelable, so a tap outside the dialog or the back key does not dismiss it.
        audioDialog.setCancelable(false);
        audioDialog.show(activity.get().getSupportFragmentManager(), audioDialog.getClass().getSimpleName());
    }

    private void prepareMediaAnimation()
    {
        // No toggle happens at all when checkAllAudioDisable() reports true.
        if( JalsaNoMain.checkAllAudioDisable() )
            return;

        // The centre x is left plus right and y is the panel's top. The radius is the larger side:
        // a 600 by 200 panel reveals out to 600.
        int cx = mRevealView.getLeft() + mRevealView.getRight();
        int cy = mRevealView.getTop();
        int radius = Math.max( mRevealView.getWidth(), mRevealView.getHeight() );

        //circularreval animation for expanding
        if( hidden ) {
            Animator animator = ViewAnimationUtils.createCircularReveal( mRevealView, cx, cy, 0, radius );
            // The view is made visible before the animator starts so the growing circle can be
            // seen.
            mRevealView.setVisibility( View.VISIBLE );
            animator.start();
            hidden = false;
        }
        //circularreval animation for collapsing
        else
        {
            Animator animator = ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, radius, 0);
            // When collapsing, the view stays visible until the shrinking circle finishes; then it
            // is removed and hidden is set.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mRevealView.setVisibility(View.GONE);
                    hidden = true;
                }
            });
            animator.start();
        }
    }

    void forwardAudioFileSend(@NonNull final String audioFilePath)
    {
        mediaOperation.onAudioFileSendPressed(textDialogId, audioFilePath);
    }

    // Controls only the attach button. The package-name exclusion overrides canAttatch.
    public void changeAttachmentVisibility(boolean canAttatch) {
        if(canAttatch && !JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main") ) {
            if ( mAttachMedia != null )
                mAttachMedia.setVisibility( View.VISIBLE );
        }
        else{
            if ( mAttachMedia != null )
                mAttachMedia.setVisibility( View.GONE );
        }

    }

    // Switches the media, audio and document rows together, and does nothing while
    // shareMediaOptions is null.
    public void changeMediaAttachmentVisibility(boolean canAttachMedia){
        if(canAttachMedia && !JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main")) {
            if (shareMediaOptions != null){
                shareMediaOptions.setVisibility(View.VISIBLE);
                audioRecordOption.setVisibility(View.VISIBLE);
                uploadDocumentOption.setVisibility(View.VISIBLE);
            }
        }else{
            if (shareMediaOptions != null) {
                shareMediaOptions.setVisibility(View.GONE);
                audioRecordOption.setVisibility(View.GONE);
                uploadDocumentOption.setVisibility(View.GONE);
            }
        }
    }

    // Implemented by the host screen. Each method receives the textDialogId given to the
    // constructor.
    public interface IMediaOperation
    {
        void onCameraButtonPressed(int textDialogId, MediaUtils.MediaType mediaType);
        void onGalleryButtonPressed(int textDialogId);
        void onLocationButtonPressed(int textDialogId, boolean isValidationCall);
        void onAudioFileSendPressed(int textDialogId, @NonNull final String audioFilePath);
        void onDocumentSendPressed(int textDialogId, MediaUtils.MediaType mediaType);
    }
}
