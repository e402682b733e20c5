/*
 * Plain serializable holder for one picture's id, path, absolute path, size and selected flag,
 * read and written only through its getters and setters.
 */
package com.bradaro.msop.medic.utils.chatutils.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable {
	
	/**
	 * Kept fixed so that serialized instances still read back after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	private int imageId;
	/** 图片在手机中的路径地址 */
	private String filePath;
	/** 图片在手机中的绝对路径地址 */
	private String absolutePath;
	/** 选中图片 */
	private boolean choose;
	//图片大小
	private long size;
	public PhotoInfo() {
		super();
		// False is already the field default, so a new photo starts unselected either way.
		this.choose = false;
	}
	public String getAbsolutePath() {
		return absolutePath;
	}
	public String getFilePath() {
		return filePath;
	}
	public int getImageId() {
		return imageId;
	}
	public long getSize() {
		return size;
	}
	public boolean isChoose() {
		return choose;
	}
	public void setAbsolutePath(String absolutePath) {
		this.absolutePath = absolutePath;
	}
	public void setChoose(boolean choose) {
		this.choose = choose;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public void setImageId(int imageId) {
		this.imageId = imageId;
	}
	public void setSize(long size) {
		this.size = size;
	}
}
