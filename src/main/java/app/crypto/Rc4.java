/*
 * Implements RC4. initState runs the key schedule over a 256-entry permutation, and xorStream XORs
 * keystream into a buffer, saving both indices so a later call continues the stream. crypt builds
 * a fresh state each time, so one call both encrypts and decrypts.
 */
package app.crypto;

public class Rc4 {
  public static class Rc4State {
    public int[] sbox = new int[256];
    public int streamIndex;
    public int keyIndex;
  }

  public static Rc4State initState(String key) {
    if (key == null) {
      return null;
    }

    Rc4State state = new Rc4State();
    int keyIndex = 0, streamIndex = 0;
    int temp;

    for (int i = 0; i < 256; i++) {
      state.sbox[i] = i;
    }

    state.streamIndex = 0;
    state.keyIndex = 0;

    try {
      for (int i = 0; i < 256; i++) {
        // streamIndex serves here as the position in the key, so key characters repeat in turn; +
        // binds tighter than &, so the whole sum is reduced to 0–255.
        keyIndex = ((int) key.charAt(streamIndex)) + state.sbox[i] + keyIndex & 0xFF;
        temp = state.sbox[i];
        state.sbox[i] = state.sbox[keyIndex];
        state.sbox[keyIndex] = temp;

        streamIndex++;
        streamIndex %= key.length();
      }
    } catch (Exception e) {
      // Any exception during scheduling makes initState return null, which crypt passes back as
      // null.
      return null;
    }

    return state;
  }

  public static byte[] xorStream(byte[] buffer, Rc4State state) {
    if (buffer == null || state == null) {
      return null;
    }

    int streamIndex = state.streamIndex;
    int keyIndex = state.keyIndex;
    int temp;

    for (int i = 0; i < buffer.length; i++) {
      streamIndex++;
      streamIndex &= 0xFF;
      
      keyIndex = state.sbox[streamIndex] + keyIndex & 0xFF;
      temp = state.sbox[streamIndex];
      state.sbox[streamIndex] = state.sbox[keyIndex];
      state.sbox[keyIndex] = temp;

      int index = state.sbox[streamIndex] + state.sbox[keyIndex] & 0xFF;
      int xorIndex = state.sbox[index];
      // The buffer is changed in place and the same array is returned.
      buffer[i] = (byte)(xorIndex ^ buffer[i]);
    }

    state.streamIndex = streamIndex;
    state.keyIndex = keyIndex;

    return buffer;
  }

  public static byte[] crypt(byte[] buffer) {
    if(buffer == null){
      return null;
    }
    Rc4State state = initState("");
    if (state==null){
      return null;
    }
    return xorStream(buffer, state);
  }
}
