/*
 * Status codes that LoadConnention posts as Message.what and LoadIQ dispatches.
 */
package cn.fenrilio.android.connect.attribute;

/**
 * 解析返回状态
 */
public class Status {
	
	public static final int SUCCESS=0;
	public static final int FAIL=1;
	public static final int ERROR=2;

}
