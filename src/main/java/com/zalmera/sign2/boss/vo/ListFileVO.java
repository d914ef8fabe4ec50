/*
 * Stores pairs of file names in file objects, either as a list or in three separate slots. The
 * list and the slots are not linked, so filling one leaves the others null.
 */
package com.zalmera.sign2.boss.vo;

import java.util.ArrayList;

public class ListFileVO 
{
	/**
	 * Non-static inner class: an instance can only be made from an enclosing ListFileVO, as in
	 * outer.new file().
	 */
	public class file{
		
		public String getOrginFileNm() {
			return orginFileNm;
		}
		public void setOrginFileNm(String orginFileNm) {
			this.orginFileNm = orginFileNm;
		}
		public String getAttFileNm() {
			return attFileNm;
		}
		public void setAttFileNm(String attFileNm) {
			this.attFileNm = attFileNm;
		}
		String orginFileNm;
		String attFileNm;
	}
	ArrayList<file> File;
	file File1;
	file File2;
	file File3;
	
	public file getFile1() {
		return File1;
	}
	public void setFile1(file file1) {
		File1 = file1;
	}
	public file getFile2() {
		return File2;
	}
	public void setFile2(file file2) {
		File2 = file2;
	}
	public file getFile3() {
		return File3;
	}
	public void setFile3(file file3) {
		File3 = file3;
	}
	public ArrayList<file> getFile() {
		return File;
	}
	/**
	 * Keeps the passed list itself, not a copy, so later changes to that list show through
	 * getFile.
	 */
	public void setFile(ArrayList<file> list) {
		File = list;
	}
	
}
