/*
 * Shared base for chat message rows in a RecyclerView: it keeps the adapter and context, sends row
 * clicks to the adapter's message listener and limits how much media work may run at once. Its
 * static helper turns a clicked link into a view Intent, turning Google Maps query links that
 * carry coordinates into a geo: URI or a web search URL; on kiosk builds it can return null
 * instead. Subclasses supply bind, setProgress and updateMediaLayouts for their own layouts.
 */
package com.JalsaNo.Main.IM;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.Main.ArchiverPackage.Model.ApplicationInformation;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Util.MTUtil;
import com.JalsaNo.Util.MediaUtils;
import com.JalsaNo.Util.UtilFunction;
import com.JalsaNo.kiosk.manager.AppManager;
import com.JalsaNo.logs.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseMessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * canUploadMedia adds the active entries in the listener's map to the items MediaUtils is
     * compressing and requires the sum to stay below this limit, so 2 + 0 allows another upload
     * and 2 + 1 does not.
     */
    private static final int MAX_UPLOADS_MEDIA = 3;
    /**
     * A message containing this marker gets a red bubble, and its links reach getMapMarkerIntent
     * as media links.
     */
    public static final String emergencyText = "⚠Emergency!\n";
    public final MessagesAdapter adapter;
    public final Context context;

    public BaseMessageViewHolder(@NonNull View itemView, MessagesAdapter adapter, Context context) {
        super(itemView);
        this.adapter = adapter;
        itemView.setLongClickable(true);
        this.context = context;
    }

    /**
     * On kiosk builds a non-media link needs an app in the AppManager list whose package name
     * contains maps or chrome, or null is returned; a media link instead sets
     * MTService.isMediaSelectionAndViewOn. A maps link such as ...?q=12.5,-3.25 becomes
     * geo:12.5,-3.25?q=12.5,-3.25 when some app resolves it, and otherwise falls back to a browser
     * search URL, but only on non-kiosk builds. Any other URL, or a maps link whose query doesn't
     * match, is opened as given.
     */
    public static Intent getMapMarkerIntent(Context context, String url, boolean isMedia) throws MalformedURLException {
        boolean kioskVersion = UtilFunction.isKioskVersion();
        boolean maps = false;
        if (kioskVersion) {
            if (!isMedia) {
                List<ApplicationInformation.AppList> listApp = AppManager.getInstance().getApplicationListFromITO();
                for (int i = 0; i < listApp.size(); i++) {
                    String packageName = listApp.get(i).packageName;
                    if (packageName.contains("maps")) {
                        maps = true;
                        break;
                    } else if (packageName.contains("chrome")) {
                        maps = true;
                        break;
                    }
                }
                if (!maps) return null;
            } else {
                MTService.isMediaSelectionAndViewOn = true;
            }
        }
        if (url.startsWith("https://www.google.com/maps/?q=")) {
            URL urlmap = new URL(url);
            String query = urlmap.getQuery();
            // Group 2 captures the lat,lng pair, with an optional sign and decimal part; exponents
            // or spaces make find fail, and the raw URL is opened instead.
            Pattern latLngPattern = Pattern.compile("(q=)(([+-]?([0-9]*[.])?[0-9]+),[+-]?([0-9]*[.])?[0-9]+)");
            Matcher matcher = latLngPattern.matcher(query);
            if (matcher.find()) {
                String latLng = matcher.group(2);
                String[] parts = latLng.split(",");

                double latitude = Double.parseDouble(parts[0]);
                double longitude = Double.parseDouble(parts[1]);

                // geo: URI for map apps, web URL as fallback
                Uri mapUri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
                Uri browserUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude);

                // Try with map intent
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
                if (MTUtil.isIntentResolvedAny(context, mapIntent)) {
                    Log.d("PTT", "map_ptt getMapMarkerIntent mapUri " + mapUri);
                    return mapIntent;
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, browserUri);
                    if (!kioskVersion && MTUtil.isIntentResolvedAny(context, browserIntent)) {
                        Log.d("PTT", "map_ptt getMapMarkerIntent browserUri " + browserUri);
                        return browserIntent;
                    } else
                        return null;
                }
            }
        }
        Log.d("PTT", "map_ptt getMapMarkerIntent url " + url);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static AppCompatActivity getActivityFromView(View sensorView) {
        // If the view's context is not an AppCompatActivity, for example a wrapper context, the
        // main activity instance is used.
        return (sensorView.getContext() instanceof AppCompatActivity) ? (AppCompatActivity) sensorView.getContext() : JalsaNoMain.getInstance();
    }

    public boolean canUploadMedia(MediaUtils mediaUtils) {
        return (adapter.getMessageListener().getDisposableItemsMap().size() + mediaUtils.getMapCompressingItems().size()) < MAX_UPLOADS_MEDIA;
    }

    public abstract void bind(RowIMData dataModel);

    public abstract void setProgress(int progress);

    public abstract void updateMediaLayouts(int database_status, String imagePathData);

    @Override
    public void onClick(View view) {
        // The listener may not be set yet; getAdapterPosition can be NO_POSITION (-1) while the
        // row is being removed.
        if (adapter.getMessageListener() != null) {
            adapter.getMessageListener().onItemClick(view, getAdapterPosition());
        }
    }
}
