/*
 * Stand-in for libdosbox, the DOSBox engine library, which is not rebuilt here.
 * TopTenGameApps loads it in a static block; nothing calls its native methods,
 * so this library defines no JNI functions.
 */
