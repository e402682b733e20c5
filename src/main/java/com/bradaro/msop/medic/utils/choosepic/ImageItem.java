/*
 * Describes one gallery image by MediaStore ID, file path and orientation, plus a selection flag.
 * Because it is Serializable, it can be put in Intent extras or Bundles.
 */
package com.bradaro.msop.medic.utils.choosepic;

import java.io.Serializable;

public class ImageItem implements Serializable {
	public String thumbnailPath;
	public String imagePath;
	public boolean isSelected = false;
	public String imageId;
	public Integer orientation;

	@Override
	public String toString() {
		return "{" + "imageId:" + imageId + ",imagePath:" + imagePath + ",orientation:" + orientation + ",isSelected:" + isSelected + ",thumbPath:"
				+ thumbnailPath + "}";
	}
}
