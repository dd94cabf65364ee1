/*
 * Holds one ListBean and two Information objects in static fields, each set by an add method and
 * read back by its getter. A getter returns null until its add method is called. Values last for
 * the whole process and are not synchronised.
 */
package com.belrivia.wyp.oa;

import bean.Information;
import bean.ListBean;

public class SingletonManager {
	static ListBean personInformation1;
	static Information gerendangan;
	static Information leader;
	private SingletonManager() {

	}

	public static void addSingleton(ListBean personInformation) {

		personInformation1 =personInformation;
	}
	public static ListBean getSingleton() {
		return personInformation1;
	}

	public static void addgerendangan(Information gerendangan1) {

		gerendangan =gerendangan1;
	}
	public static Information getSingleton1() {
		return gerendangan;
	}
	public static void addShuoMing(Information show) {

		leader =show;
	}
	public static Information getShuoMing() {
		return leader;
	}
}
