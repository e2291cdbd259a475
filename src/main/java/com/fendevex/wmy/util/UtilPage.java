package com.fendevex.wmy.util;

/**
 * 
 * 操作分页
 * 跳转上一页 getPrewPage()
 * 跳转下一页 getNextPage()
 * 首页         getFirstPage()
 * 当前页       getCurrentPage()
 * 跳转成功    skipSuccess()
 */
public enum UtilPage {
	/**
	 * One page state shared across the app.
	 */
	INSTANCE;
	private int targetPage;
	private int page;
	/**
	 * 跳转到第一页
	 */
	public int getFirstPage() {
		// The get methods only stage targetPage; page changes only in skipSuccess, so a failed
		// load keeps the old page.
		return	targetPage=1;
	}
	/**
	 * 前一页
	 */
	public int getPrewPage() {
		return targetPage=page-1;
	}
	/**
	 * 下一页
	 */
	public int getNextPage() {
		return targetPage=page+1;
	}
	/**
	 * 跳转成功，记录为当前页
	 */
	public void skipSuccess() {
		page=targetPage;
	}
	/**
	 * 当前页
	 */
	public int getCurrentPage() {
		return	page;
	}
	
}
