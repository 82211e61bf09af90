/*
 * Holds one list entry: the file path passed to the PDF screen and the name shown in the list row.
 * The constructor sets only those two strings; chkAhead starts false and changes only through
 * setChkAhead.
 */
package com.veldanex.class11bhautikvigyan.providers.Book;

import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class Chapter {

	String filePath, fileDisplayName;
	/**
	 * A Java boolean field defaults to false, so every newly built Chapter reports false until
	 * setChkAhead is called.
	 */
	boolean chkAhead;

	public Chapter(String filePath, String fileDisplayName) {
		this.filePath = filePath;
		this.fileDisplayName = fileDisplayName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFileDisplayName() {
		return fileDisplayName;
	}

	public void setFileDisplayName(String fileDisplayName) {
		this.fileDisplayName = fileDisplayName;
	}

	public boolean isChkAhead() {
		return chkAhead;
	}

	public void setChkAhead(boolean chkAhead) {
		this.chkAhead = chkAhead;
	}
}
