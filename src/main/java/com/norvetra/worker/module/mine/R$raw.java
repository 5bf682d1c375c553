/*
 * Holds integer ids for raw resources, 2131820544 to 2131820549, which the platform's
 * openRawResource reads as streams by id.
 */
package com.norvetra.worker.module.mine;

public final class R$raw {
  public static final int face_blink = 2131820544;

  public static final int face_ding = 2131820545;

  public static final int face_open_mouth = 2131820546;

  public static final int face_pitch_up = 2131820547;

  public static final int face_yaw_left_right = 2131820548;

  public static final int picture_music = 2131820549;
}
