/*
 * Binds each img in the list it is given to a grid cell showing that image's MediaStore mini
 * thumbnail. getView inflates a cell only when no recycled view is passed. It stores the cell's
 * ImageView in a Holder tag and reads that Holder back for recycled cells. The thumbnail is looked
 * up by the item's media id.
 */
package com.dralelor.picmaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorvovo.yourclub.R;

import java.util.ArrayList;

public class AllImgAdapter_grid extends BaseAdapter {
	LayoutInflater inflater = null;
	ArrayList<img> photos;
	Context context;
	/**
	 * One shared field that each getView call overwrites, so it refers only to the cell currently
	 * being bound.
	 */
	Holder holder;

	public AllImgAdapter_grid(Context c, ArrayList<img> photos) {
		this.photos = photos;
		context = c;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public img getItem(int position) {
		return photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so the id given to click listeners equals the list
		// index.
		return position;
	}

	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView = convertView;

		if (convertView == null) {
			holder = new Holder();
			rowView = inflater.inflate(R.layout.activity_grid_, null); 
			holder.img = rowView.findViewById(R.id.imageView1);  


			rowView.setTag(holder);

		} else {
			holder = (Holder) rowView.getTag();
		}

		// The thumbnail is fetched synchronously on every bind.
		Bitmap b = MediaStore.Images.Thumbnails.getThumbnail(
				context.getContentResolver(),
				photos.get(position).getId(),
				MediaStore.Images.Thumbnails.MINI_KIND, null);
		holder.img.setImageBitmap(b);

		Log.i("ok...", String.valueOf(photos.get(position)));

		return rowView;
	}

	public class Holder {

		ImageView img;

	}

}
