/*
 * Computes the SM3 hash incrementally. Bytes gather in a 4-byte buffer, and each complete
 * big-endian word goes into the message schedule W. Every 16 words trigger processBlock, which
 * expands the schedule, runs 64 compression rounds and XORs the result into the 8-word chaining
 * value V. doFinal pushes the padding bytes and the 8-byte bit length through the same update
 * path, writes V out as 32 bytes and resets, so one instance can hash several messages in turn.
 * The static digest helpers each use a fresh instance and close it in a finally block, which
 * zeroes V.
 */
package esign.sign.utils.security.sm;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class SM3Digest implements Closeable {

    public String getAlgorithmName()
    {
            return "SM3";
    }

    /**
     * Returns 256, the size in bits; the byte length of the output is DIGEST_LENGTH, 32.
     */
    public int getDigestSize()
    {
            return 256;
    }

    /**
     * Initial chaining value, copied into V by reset before each message.
     */
    private static final int[] IV = { 0x7380166f, 0x4914b2b9, 0x172442d7, 0xda8a0600, 0xa96f30bc, 0x163138aa, 0xe38dee4d, 0xb0fb0e4e };

    /**
     * Source of the padding bytes for pad; its 64 entries cover the largest request pad can make,
     * which is 64 bytes when exactly 56 bytes of the block are already filled.
     */
    private static final byte[] PADDING = { (byte) 0x80, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };

    /**
     * V is the running chaining value. W holds the current block's input words in slots 0 to 15,
     * and processBlock fills slots 16 to 67 from them.
     */
    private final int[] V = new int[8], W = new int[68];
    /**
     * Holds up to 3 bytes of an unfinished word; xBufOff counts them.
     */
    private final byte[] xBuf = new byte[4];
    /**
     * Total message bytes so far, which pad turns into the bit length.
     */
    private long byteCount = 0L;
    /**
     * wordCount is the number of complete words in the current block, 0 to 15 between calls.
     */
    private int wordCount = 0, xBufOff = 0;

    public SM3Digest() {
            reset();
    }

    /**
     * Copies the running state so the copy and the source can be finished independently. Only the
     * first wordCount words of W are copied, because every later slot is written again before it
     * is read.
     */
    public SM3Digest(SM3Digest source) {
            byteCount = source.byteCount;
            wordCount = source.wordCount;
            if (wordCount > 0)
                    System.arraycopy(source.W, 0, W, 0, wordCount);
            xBufOff = source.xBufOff;
            if (xBufOff > 0)
                    System.arraycopy(source.xBuf, 0, xBuf, 0, xBufOff);
            System.arraycopy(source.V, 0, V, 0, V.length);
    }

    /**
     * Called by the constructor and after each doFinal; because it is final, the constructor call
     * cannot dispatch to an override.
     */
    protected final void reset() {
            byteCount = 0L;
            wordCount = 0;
            xBufOff = 0;

            System.arraycopy(IV, 0, V, 0, V.length);
            Arrays.fill(W, 0);
    }

    public void update(byte input) {
            // Bytes collect big-endian in xBuf, and the fourth one completes a word.
            xBuf[xBufOff++] = input;
            if (xBufOff == 4) {
                    processWord(xBuf, 0);
                    xBufOff = 0;
            }
            byteCount++;
    }

    /**
     * Works in three phases: single bytes until xBuf is empty, whole words read straight from
     * input, then the remaining 0 to 3 bytes into xBuf. Example: with xBufOff 2 and count 7, two
     * bytes complete the buffered word, one word goes direct and one byte is left buffered.
     */
    public void update(byte[] input, int offset, int count) {
            // Finishing the partial word first keeps the direct word reads aligned with the
            // message's word boundaries.
            while ((xBufOff != 0) && (count > 0)) {
                    update(input[offset]);
                    offset++;
                    count--;
            }

            // Whole 4-byte words go straight into the message schedule
            while (count >= 4) {
                    processWord(input, offset);
                    offset += 4;
                    count -= 4;
                    // processWord does not count bytes, so the direct path adds them here.
                    byteCount += 4;
            }

            while (count > 0) {
                    update(input[offset]);
                    offset++;
                    count--;
            }
    }

    public void update(byte[] input) {
            update(input, 0, input.length);
    }

    /**
     * After pad, V holds the final hash; it is written as 32 big-endian bytes, and reset readies
     * the instance for a new message.
     */
    public byte[] doFinal() throws IOException{
            pad();
            byte[] output = new byte[DIGEST_LENGTH];
            int i = 0;

            for (int word : V) {
                    output[i++] = (byte) (word >>> 24);
                    output[i++] = (byte) (word >>> 16);
                    output[i++] = (byte) (word >>> 8);
                    output[i++] = (byte) word;
            }

            reset();
            return output;
    }

    /**
     * Same as doFinal() but writes into output starting at offset, which needs 32 free bytes, and
     * returns the number of bytes written.
     */
    public int doFinal(byte[] output, int offset) throws IOException{
            pad();
            for (int word : V) {
                    output[offset++] = (byte) (word >>> 24);
                    output[offset++] = (byte) (word >>> 16);
                    output[offset++] = (byte) (word >>> 8);
                    output[offset++] = (byte) word;
            }
            reset();
            return DIGEST_LENGTH;
    }
    
    /**
     * Reads the stream in 63-byte chunks until read reports no more bytes and hashes everything
     * read; the stream itself is not closed here.
     */
    public static byte[] digest(InputStream input)
    		throws Throwable
    {
    	SM3Digest sm3 = new SM3Digest();
    	byte[] bs;
    	try
    	{
    		int ReceivedBytes = 0;
    		byte[] buffer = new byte[BLOCK_LENGTH - 1];
    		do
    		{
    			ReceivedBytes = input.read(buffer);
    			if( ReceivedBytes > 0) {
    				sm3.update(buffer, 0, ReceivedBytes);
    			}
    		}
    		while(ReceivedBytes > 0);
    		bs = sm3.doFinal();
    	} finally {
    		sm3.close();
    	}
    	return bs;
    }
    
    public static byte[] digest(byte[] input)
    		throws Throwable
    {
    	SM3Digest sm3 = new SM3Digest();
    	byte[] bs;
    	try
    	{
    		sm3.update(input, 0, input.length);
    		bs = sm3.doFinal();
    	} finally {
    		sm3.close();
    	}
    	return bs;
    }
    
    /**
     * Hashes count bytes of input starting at offset.
     */
    public static byte[] digest(byte[] input, int offset, int count)
    		throws Throwable
    {
    	SM3Digest sm3 = new SM3Digest();
    	byte[] bs;
    	try
    	{
    		sm3.update(input, offset, count);
    		bs = sm3.doFinal();
    	} finally {
    		sm3.close();
    	}
    	return bs;
    }

    private void processWord(byte[] input, int offset) {
            // The first byte needs no mask because the 24-bit shift pushes its sign-extended bits
            // out of the int; the other three are masked to 8 bits.
            W[wordCount++] = (input[offset] << 24) | ((input[offset + 1] & 0xff) << 16) | ((input[offset + 2] & 0xff) << 8) | (input[offset + 3] & 0xff);

            // The 16th word completes a 64-byte block.
            if (wordCount == 16)
                    processBlock();
    }

    private void processBlock() {
            // M1 holds the derived words W[j] ^ W[j+4] that feed TT1, while W[j] itself feeds TT2.
            final int[] M1 = new int[BLOCK_LENGTH];

            // Expands 16 words to 68; W[67] is read as W[j + 4] when j is 63.
            for (int j = 16; j < 68; ++j)
                    W[j] = p1(W[j - 16] ^ W[j - 9] ^ Integer.rotateLeft(W[j - 3], 15)) ^ Integer.rotateLeft(W[j - 13], 7) ^ W[j - 6];

            for (int j = 0; j < 64; ++j)
                    M1[j] = W[j] ^ W[j + 4];

            int A = V[0], B = V[1], C = V[2], D = V[3], E = V[4],
            F = V[5], G = V[6], H = V[7];

            // Rounds 0 to 15 use the XOR functions ff1 and gg1 and the first round constant
            // rotated left by j.
            for (int j = 0, Q, SS1, SS2, TT1, TT2; j < 16; ++j) {
                    SS2 = (SS1 = Integer.rotateLeft((Q = Integer.rotateLeft(A, 12)) + E + Integer.rotateLeft(0x79cc4519, j), 7)) ^ Q;
                    TT2 = gg1(E, F, G) + H + SS1 + W[j];
                    TT1 = ff1(A, B, C) + D + SS2 + M1[j];

                    D = C;
                    C = Integer.rotateLeft(B, 9);
                    B = A;
                    A = TT1;

                    H = G;
                    G = Integer.rotateLeft(F, 19);
                    F = E;
                    E = p0(TT2);
            }

            // Rounds 16 to 63 use the majority function ff2, the choice function gg2 and the
            // second constant; rotateLeft uses the distance mod 32, so j above 31 wraps.
            for (int j = 16, Q, SS1, SS2, TT1, TT2; j < 64; ++j) {
                    SS2 = (SS1 = Integer.rotateLeft((Q = Integer.rotateLeft(A, 12)) + E + Integer.rotateLeft(0x7a879d8a, j), 7)) ^ Q;
                    TT2 = gg2(E, F, G) + H + SS1 + W[j];
                    TT1 = ff2(A, B, C) + D + SS2 + M1[j];

                    D = C;
                    C = Integer.rotateLeft(B, 9);
                    B = A;
                    A = TT1;

                    H = G;
                    G = Integer.rotateLeft(F, 19);
                    F = E;
                    E = p0(TT2);
            }

            // Round output is folded into the chaining value by XOR, not by addition.
            V[0] ^= A;
            V[1] ^= B;
            V[2] ^= C;
            V[3] ^= D;
            V[4] ^= E;
            V[5] ^= F;
            V[6] ^= G;
            V[7] ^= H;

            // The next processWord starts a new block at W[0].
            wordCount = 0;
    }

    private void pad() throws IOException {
            // Captured before padding, because the update calls below also increase byteCount.
            final long BitsLength = byteCount << 3;

            // LeftBytes is the fill of the current block. Padding brings it to 56 mod 64 so that
            // the 8 length bytes end a block: 3 bytes gives 53 padding bytes and one block, and 60
            // bytes gives 60 padding bytes and 128 bytes in all, two blocks.
            final int LeftBytes = (wordCount << 2) + xBufOff,
            PaddingBytes = (LeftBytes < 56) ? (56 - LeftBytes) : (120 - LeftBytes);

            update(PADDING, 0, PaddingBytes);

            /*
             Now, append the length of the message.
             */
            final byte[] L = LongBytes.longToBytes(BitsLength);

            // These 8 bytes complete the final block, so processBlock runs and wordCount and
            // xBufOff are back to 0 when doFinal reads V.
            update(L, 0, 8);
    }

    private int ff1(int x, int y, int z) {
            return x ^ y ^ z;
    }

    private int ff2(int x, int y, int z) {
            return x & y | x & z | y & z;
    }

    private int gg1(int x, int y, int z) {
            return x ^ y ^ z;
    }

    private int gg2(int x, int y, int z) {
            return x & y | ~x & z;
    }

    /**
     * p0 mixes TT2 into the new E in every round; p1 is used only in the schedule expansion.
     */
    private int p0(int x) {
            return x ^ Integer.rotateLeft(x, 9) ^ Integer.rotateLeft(x, 17);
    }

    private int p1(int x) {
            return x ^ Integer.rotateLeft(x, 15) ^ Integer.rotateLeft(x, 23);
    }

    /**
     * Output size in bytes, returned by doFinal(byte[], int).
     */
    public final static int DIGEST_LENGTH = 32;

    /**
     * Block size in bytes; it also sets M1's length, and digest(InputStream) reads one byte less
     * than this per call.
     */
    public final static int BLOCK_LENGTH = 64;

	@Override
	public void close() throws IOException {
		Arrays.fill(V, 0);

	}
}
