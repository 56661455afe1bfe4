/*
 * Shows one stored picture: the file named by the launching intent's "path" extra is decoded into
 * the layout's image view.
 */
package com.dralelor.picmaker;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ImageView;

import com.lorvovo.yourclub.R;

public class DisplayImage extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_display_image);
		ImageView image = findViewById(R.id.imageView1);
		// A file that cannot be decoded gives a null bitmap, which leaves the view empty.
		image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
	}
}
