package com.talroza.dosbox;

/**
 * The DOSBox engine's audio output. The launcher only holds a field of this type.
 */
public class DosBoxAudio {
}
