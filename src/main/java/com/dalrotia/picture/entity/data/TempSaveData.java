package com.dalrotia.picture.entity.data;

import java.io.Serializable;

/** A picture answer being edited, kept on the question between openings of the picture editor. */
public class TempSaveData implements Serializable {
}
