/*
 * Holds one album from a gallery scan: its name, its ImageItem list, an image count and whether it
 * is the combined all-images bucket. toString is for logging.
 */
package com.bradaro.msop.medic.utils.choosepic;

import java.util.List;

public class ImageBucket {
	public String bucketId;
	public String bucketName;
	public List<ImageItem> images;
	public int imageCount=0;
	public boolean isAll;
	@Override
	public String toString() {
		return "{"+"bucketId:"+bucketId+",bucketName:"+bucketName+",count:"+imageCount+",imageList:["+images+"]"+"}";
	}
	
	
}
