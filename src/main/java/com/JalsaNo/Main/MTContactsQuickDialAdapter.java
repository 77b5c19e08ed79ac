/*
 * Supplies the rows of a quick-dial list backed by a Vector of RowData, reusing each row view
 * through a ViewHolder kept in the view's tag. The constructor loads the icons once. getView then
 * picks a group icon or a contact avatar and background from the row's type and status, and bolds
 * the name when the row's groupId equals the default PTT contact id. The hosting Context must
 * implement MTController, because the constructor casts it.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.JalsaNo.Util.ImageUtils;
import com.JalsaNo.logs.Log;

import java.util.Vector;

import kotlin.Unit;

public class MTContactsQuickDialAdapter extends ArrayAdapter<RowData> {
	private final LayoutInflater mInflater;
	private final MTController controller;
	private final Context mContext;

	public final Drawable defaultDrawable;
	public final Drawable onlineDrawable;
	/**
	 * Not final because setMuteDrawable fills it in when the image loader hands the drawable back.
	 * Until then it is null, and a muted group row gets no image from setImageDrawable.
	 */
	public Drawable muteDrawable;

	public MTContactsQuickDialAdapter( Context context, int textViewResourceId, Vector<RowData> objects )
	{
		super( context, textViewResourceId, objects);
		this.controller = (MTController) context;
		mInflater = LayoutInflater.from( context );
		this.mContext = context;
		onlineDrawable = ContextCompat.getDrawable(getContext(), R.drawable.chat_group_online);
		defaultDrawable = ContextCompat.getDrawable(getContext(), R.drawable.contact);
		// The method reference is passed as a Kotlin function, which is why setMuteDrawable
		// returns Unit.INSTANCE.
		ImageUtils.loadDrawableWithGlide(getContext(), R.drawable.ic_chat_group_online_mute, this::setMuteDrawable);
	}

	private Bitmap getCircularBitmap(Bitmap bitmap) {
		Bitmap output;

		output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
				.getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(output);

		final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP);
		final Paint paint = new Paint();
		paint.setShader(shader);
		paint.setAntiAlias(true);
		canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2,
				bitmap.getWidth() / 2, paint);
		return output;
	}

	Unit setMuteDrawable(Drawable drawable) {
		this.muteDrawable = drawable;
		return Unit.INSTANCE;
	}

	@Override
	public View getView( int position, View convertView, ViewGroup parent ) {

        try {
            RowData rowData = getItem(position);
            ViewHolder viewHolder;
            // A non-null convertView was inflated here earlier, so its tag already holds a
            // ViewHolder. A new view gets its holder through setTag so that later calls can reuse
            // it.
            if (convertView != null)
                viewHolder = (ViewHolder) convertView.getTag();
            else {
                convertView = mInflater.inflate(R.layout.contact_entry_quickdial, null);
                viewHolder = new ViewHolder(convertView, controller, 0, rowData);
                convertView.setTag(viewHolder);
            }
            // Set on every call, because a recycled holder still carries the values of the row it
            // showed before.
            viewHolder.id = rowData.groupId;
            viewHolder.getTextItem().setText(rowData.name);
            // Types 1 to 3 are group rows. The mute flag picks the icon, and the background is
            // cleared so that a recycled view does not keep a contact's status ring.
            switch (rowData.type) {
                // group entries show the group icon
                case 1:
                case 2:
                case 3:
                    if (rowData.isMute) viewHolder.getAvatarImageView().setImageDrawable(muteDrawable);
                    else viewHolder.getAvatarImageView().setImageDrawable(onlineDrawable);
                    viewHolder.getAvatarImageView().setBackgroundResource(0);
                    break;
                default:
                    viewHolder.getAvatarImageView().setImageDrawable(defaultDrawable);
                    // Contact rows take their background from status: 1 and 2 each have their own
                    // drawable, and any other value clears it.
                    switch (rowData.status) {
                        case 1:
                            viewHolder.getAvatarImageView().setBackgroundResource(R.drawable.avater_bg_online);
                            break;
                        case 2:
                            viewHolder.getAvatarImageView().setBackgroundResource(R.drawable.avater_bg_page_me);
                            break;
                        default:
                            viewHolder.getAvatarImageView().setBackgroundResource(0);
                            break;
                    }
                    break;
            }
            viewHolder.getAvatarImageView().refreshDrawableState();
            // Both branches set the typeface, so a recycled bold row does not stay bold.
            if (viewHolder.id == JalsaNoMain.getDefaultPTTContactId()) {
                viewHolder.getTextItem().setTypeface(null, Typeface.BOLD);
            } else {
                viewHolder.getTextItem().setTypeface(null, Typeface.NORMAL);
            }
            return convertView;
        } catch (Exception e){
            Log.e("PTT",e.getMessage(),e);
		}
		if (getCount() <= 0) {
			Log.w("PTT", "Empty collection");
		}
		return convertView;
	}

    public class ViewHolder {

        private final RowData rowData;
        public final MTController controller;
        public final View itemView;
        public long id;
        public int type;
        public TextView textItem;
        public ImageView avatarImage;

        public ViewHolder(View itemView, MTController controller, int adapterPosition, RowData rowData){
            this.itemView = itemView;
            this.controller = controller;
            this.rowData = rowData;
        }

        public ImageView getAvatarImageView() {
            if (avatarImage == null) {
                avatarImage = itemView.findViewById(R.id.avatarImageView);
            }
            return avatarImage;
        }

        public TextView getTextItem() {
            if (textItem == null) {
                textItem = itemView.findViewById(R.id.contactNameTextView);
            }
            return textItem;
        }
    }

}
