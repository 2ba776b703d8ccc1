package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.BitmapFactory;

import org.cocos2d.types.CGSize;

/** Stand-in for cocos2d-android's sprite: sized from its PNG in the app's assets. */
public class CCSprite extends CCNode {

	public CCSprite(String file) {
		setContentSize(imageSize(file));
	}

	/** A missing file throws, so no sprite is made without its image. */
	public static CGSize imageSize(String file) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
			BitmapFactory.decodeStream(in, null, opts);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return CGSize.make(opts.outWidth, opts.outHeight);
	}
}
