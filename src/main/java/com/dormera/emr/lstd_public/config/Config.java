/*
 * Holds app-wide flags and counters as mutable static fields that every screen and service reads
 * and writes, plus fixed beacon identifiers. The mutable values exist only for the life of the
 * process and return to these defaults on restart.
 */
package com.dormera.emr.lstd_public.config;

import java.util.UUID;

public class Config {



	public static int CuZhongSize;
	public static int XiongTongSize;


	public  static  boolean isShowJieZhen=false;//判断是否显示接珍icon

	public  static  boolean isFirstSaveLocationState=true;//判断是否第一次保存床位状态
	/**
	 * The comment describes only the values 0 and 1. Nothing in this class enforces that range.
	 */
	public  static  int  hztype=0;//判断床位状态方法是通过患者床位切换接口调动的，默认0=主动拔除状态；1=床位设备绑定状态

	public  static  boolean  isCreatNew=false;//判断是否新建多测项目与一测项目同时只会有一个，处理时间完成刷新多测项目仪表




	public static final String IBEACON_LAYOUT =
			"m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24";//iBeacon布局

	public static final UUID UUID_IBEACON_WEIXIN =//微信iBeacon uuid
			UUID.fromString("FDA50693-A4E2-4FB1-AFCF-C6EB07647825");

	public  static  boolean isCanEdit=false; //判断身体形态能否编辑

	public  static  boolean isCanStopLocation=false;
	public  static  boolean isServiceRun=false;//判断是否在服务运行，不在的话就开启

	public static int SAVE_CLICK_WAIT_TIME_MS = 2000;

	public static final String IBEACON_RANGING_UUID = "3ABED31C-C4B3-4DA8-BA81-170084A1B607";
	public static final String BAIYINTYPE = "00684";

	public static boolean isCanRefreshStopTime = true;
	public static boolean isFirstShowReason=true;

}
