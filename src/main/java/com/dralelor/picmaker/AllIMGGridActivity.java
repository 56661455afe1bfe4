/*
 * Shows a grid of images from external media storage whose file path contains "PicMaker", and
 * opens DisplayImage with the tapped image's path. onCreate calls fillDB to build myPhotos from a
 * MediaStore query, then hands that same list to AllImgAdapter_grid. The click listener indexes
 * into the list by grid position.
 */
package com.dralelor.picmaker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lorvovo.yourclub.R;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class AllIMGGridActivity extends ActionBarActivity {
	  GridView grid;
	 	AllImgAdapter_grid adapter;
	 	ArrayList<img> myPhotos;
		
        @Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			setContentView(R.layout.activity_grid_album);
		    getSupportActionBar().hide(); 

			// fillDB must run before the adapter is built because it assigns myPhotos; otherwise
			// the adapter's getCount would call size on null.
			fillDB();
			grid = findViewById(R.id.gridView1);
			
			 adapter = new AllImgAdapter_grid(getApplicationContext(), myPhotos);
			
			grid.setAdapter(adapter);
	
			grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					Intent i=new Intent(AllIMGGridActivity.this, DisplayImage.class);
					i.putExtra("path", myPhotos.get(position).getPath());
					startActivity(i);
				}
			});			

			
		}


       
        @SuppressLint({"NewApi", "InlinedApi"})
		private void fillDB() {
		    myPhotos = new ArrayList<img>();

		    String[] proj = { MediaStore.Images.Media._ID,MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN,MediaStore.Images.Media.DISPLAY_NAME};
		    // LIKE with "%PicMaker%" matches any stored path containing that text anywhere, e.g.
		    // /sdcard/PicMaker/a.jpg.
		    String selection = "_data like ? ";
		    String[] selectionArgs={"%PicMaker%"};
		    
		    Cursor cursor = 
		       getContentResolver().query(
		    		   MediaStore.Images.Media.EXTERNAL_CONTENT_URI,   
		            proj, 
		            selection, 
		            selectionArgs, 
		            null);

		    if (cursor != null){
		        try{
		            cursor.getCount();
		        }catch(RuntimeException e){
		            cursor.close();
		        }
		    }
		    // With a null cursor, myPhotos stays an empty list and the grid shows no cells.
		    if (cursor == null) return;
		    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
		    	Log.i("data ", ""+ cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)));
		        // The media _ID is what the adapter uses to fetch the thumbnail, and the DATA path
		        // is what a click passes on; the "" prefix turns a null path into the text "null".
		        myPhotos.add(new img(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)),""+cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))));
		    } 
		    cursor.close();
		         
		}
 
	

}
