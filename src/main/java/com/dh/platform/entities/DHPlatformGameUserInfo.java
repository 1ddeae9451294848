package com.dh.platform.entities;

/**
 * The game's player info, handed to the channel by setGameUserInfo.
 */
public class DHPlatformGameUserInfo {
}
