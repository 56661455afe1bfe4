/*
 * Robolectric tests of AllIMGGridActivity run against an in-memory media store. Each test writes
 * solid-colour 30x20 PNGs into the app's files folder and registers them as image rows. It then
 * builds the activity and checks three things: the grid lists only files under PicMaker, in
 * insertion order; the grid is empty when there are none; and a tap starts DisplayImage with the
 * tapped file's path, which DisplayImage then decodes back to the same colour.
 */
package com.dralelor.picmaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import com.lorvovo.yourclub.R;

import java.io.File;
import java.io.FileOutputStream;

import media.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllIMGGridActivityTest {
	/**
	 * The provider is registered under the media store's authority, so the activity's media
	 * queries reach it. JUnit makes a new test instance for each test, so every test starts with a
	 * fresh, empty table.
	 */
	MediaStoreProvider store = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);

	/**
	 * Creates parent folders, writes the PNG, and inserts a row whose _data is the file's path. It
	 * returns that path so tests can compare it with what the grid and intent report.
	 */
	private String picture(String path, int color) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), path);
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the pixel read back equals the colour exactly.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DATA, file.getPath());
		store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		return file.getPath();
	}

	/**
	 * A width of 30 shows the whole decoded file, and the top-left pixel identifies which file it
	 * was.
	 */
	private static void assertShows(ImageView image, int color) {
		Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
		assertEquals(30, bitmap.getWidth());
		assertEquals(color, bitmap.getPixel(0, 0));
	}

	@Test
	public void gridShowsTheAppsPicturesOnly() throws Exception {
		String red = picture("PicMaker/red.png", Color.RED);
		// Green lies outside PicMaker and must be filtered out. It is inserted between the other
		// two, so the expected order red then blue also shows that the gap is skipped.
		picture("Other/green.png", Color.GREEN);
		String blue = picture("PicMaker/blue.png", Color.BLUE);

		AllIMGGridActivity activity = Robolectric.buildActivity(AllIMGGridActivity.class).setup().get();
		assertFalse(activity.getSupportActionBar().isShowing());
		GridView grid = activity.findViewById(R.id.gridView1);
		assertEquals(2, grid.getCount());
		assertEquals(red, ((img) grid.getItemAtPosition(0)).getPath());
		assertEquals(blue, ((img) grid.getItemAtPosition(1)).getPath());
		// With a null convertView the adapter must build a new view, and position 1 must show
		// blue.
		assertShows((ImageView) grid.getAdapter().getView(1, null, grid), Color.BLUE);
	}

	@Test
	public void gridIsEmptyWithoutTheAppsPictures() {
		GridView grid = Robolectric.buildActivity(AllIMGGridActivity.class).setup().get().findViewById(R.id.gridView1);
		// No rows exist in this test's fresh store, so nothing can be listed.
		assertEquals(0, grid.getCount());
	}

	@Test
	public void tapOpensThatPicture() throws Exception {
		picture("PicMaker/red.png", Color.RED);
		String blue = picture("PicMaker/blue.png", Color.BLUE);

		AllIMGGridActivity activity = Robolectric.buildActivity(AllIMGGridActivity.class).setup().get();
		((GridView) activity.findViewById(R.id.gridView1)).performItemClick(null, 1, 1);
		// Robolectric records the started intent instead of launching it, so the test reads it
		// back and then builds DisplayImage from it itself.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(DisplayImage.class.getName(), intent.getComponent().getClassName());
		assertEquals(blue, intent.getStringExtra("path"));

		DisplayImage display = Robolectric.buildActivity(DisplayImage.class, intent).setup().get();
		assertShows(display.findViewById(R.id.imageView1), Color.BLUE);
	}
}
