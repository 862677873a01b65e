package com.talroza.dosbox;

/**
 * The view that the DOSBox engine draws into. The launcher only holds a field of this type.
 */
public class DosBoxSurfaceView {
}
