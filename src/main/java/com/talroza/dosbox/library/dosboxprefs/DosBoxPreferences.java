package com.talroza.dosbox.library.dosboxprefs;

import com.talroza.dosbox.GameData;

/**
 * Settings of the DOSBox engine that the launcher reads.
 */
public class DosBoxPreferences {
	/**
	 * The folder that holds the game's conf file: the game folder itself.
	 */
	public static final String CONFIG_PATH = GameData.folder;
}
