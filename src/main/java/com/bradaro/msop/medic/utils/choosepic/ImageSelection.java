/*
 * Keeps static, process-wide state for a multi-image picker: a list of selected paths capped at
 * maxCount, a separate pending list, and layout constants. Every method works on the same two
 * lists, so every screen using the class sees the same selection until clearAll, resetAll or
 * restoreSelection replaces it.
 */
package com.bradaro.msop.medic.utils.choosepic;

import java.util.ArrayList;
import java.util.List;

public class ImageSelection {
	
	public static final int DEFAULT_MAX_COUNT = 9;
	public static final int PREVIEW_COUNT = 8;
	public static final int GRID_COLUMNS = 3;

	public static boolean multiSelect = true;

	private static int maxCount = DEFAULT_MAX_COUNT;

	private static final List<String> selectedPaths = new ArrayList<String>();
	
	private static final List<String> pendingPaths = new ArrayList<String>();



	/**
	 * Refuses the path once the cap is reached. Duplicates are not checked, so the same path can
	 * be added twice.
	 */
	public static boolean addSelectedPath(String path) {
		if (selectedPaths.size() >= maxCount) {
			return false;
		}
		selectedPaths.add(path);
		return true;
	}

	/**
	 * Removes only the first occurrence of a path that was added more than once.
	 */
	public static void removeSelectedPath(String path) {
		if(selectedPaths.contains(path)){
			selectedPaths.remove(path);
		}
	}

	/**
	 * The cap is checked against the selected list, not the pending one.
	 */
	public static boolean addPendingPath(String path) {
		if (selectedPaths.size() >= maxCount) {
			return false;
		}
		pendingPaths.add(path);
		return true;
	}

	/**
	 * Returns the live list, so changes made by the caller change the selection.
	 */
	public static List<String> getSelectedPaths() {
		return selectedPaths;
	}

	public static boolean isSelectionEmpty() {
		return selectedPaths.size() <= 0;
	}

	public static List<String> getPendingPaths() {
		return pendingPaths;
	}

	/**
	 * Values of zero or less are ignored and the previous cap stays.
	 */
	public static void setMaxCount(int maxCount) {
		if (maxCount > 0) {
			ImageSelection.maxCount = maxCount;
		}
	}

	/**
	 * Leaves the pending list untouched, unlike resetAll.
	 */
	public static void resetSelected(int count){
		selectedPaths.clear();
		setMaxCount(count);
	}
	
	public static int getMaxCount() {
		return maxCount;
	}



	/**
	 * Lowering the cap does not trim the list. With 5 selected and the cap set to 3, this returns
	 * -2.
	 */
	public static final int getRemainingCount() {
		return maxCount - selectedPaths.size();
	}

	public static void removeSelectedAt(int position) {
		if (selectedPaths == null || selectedPaths.size() == 0) {
			return;
		}
		// An index outside the list throws IndexOutOfBoundsException.
		selectedPaths.remove(position);
	}

	public static void resetAll(int maxCount) {
		clearAll();
		setMaxCount(maxCount);
	}

	public static void clearAll() {
		selectedPaths.clear();
		pendingPaths.clear();
	}

	/**
	 * Replaces both lists with the given selection and an empty pending list. A null maxCount
	 * keeps the current cap.
	 */
	public static void restoreSelection(List<String> selectedPaths, Integer maxCount) {
		clearAll();
		if (selectedPaths != null) {
			ImageSelection.selectedPaths.addAll(selectedPaths);
		}
		if (maxCount != null) {
			setMaxCount(maxCount);
		}
	}

}
