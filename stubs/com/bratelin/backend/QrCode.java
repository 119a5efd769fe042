/* Backend stand-in (see Backend): a QR code (ISO/IEC 18004, byte mode, error correction level L, versions 1 to 6, mask
 * 0) of a text, drawn as a PNG image. */
package com.bratelin.backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class QrCode {
    /** Per version 1..6 at level L: data codewords per block, error correction codewords per block, blocks. */
    private static final int[][] BLOCKS = {{19, 7, 1}, {34, 10, 1}, {55, 15, 1}, {80, 20, 1}, {108, 26, 1}, {68, 18, 2}};

    private final int size;
    private final boolean[][] dark;
    private final boolean[][] reserved;

    private QrCode(int version, byte[] codewords) {
        size = 17 + 4 * version;
        dark = new boolean[size][size];
        reserved = new boolean[size][size];
        for (int i = 0; i < size; i++) {
            set(6, i, i % 2 == 0);
            set(i, 6, i % 2 == 0);
        }
        finder(3, 3);
        finder(size - 4, 3);
        finder(3, size - 4);
        if (version > 1) {
            int at = size - 7;
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    set(at + dx, at + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                }
            }
        }
        format();
        place(codewords);
        format();
    }

    /** The PNG of the code of a text, with a quiet zone of four modules, each module scale pixels wide. */
    static byte[] png(String text, int scale) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        int version = 1;
        while (version <= 6 && (data.length + 2) > BLOCKS[version - 1][0] * BLOCKS[version - 1][2]) {
            version++;
        }
        if (version > 6) {
            throw new IllegalArgumentException("text too long for a QR code: " + data.length + " bytes");
        }
        QrCode code = new QrCode(version, codewords(version, data));
        int side = (code.size + 8) * scale;
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int mx = x / scale - 4;
                int my = y / scale - 4;
                boolean on = mx >= 0 && my >= 0 && mx < code.size && my < code.size && code.dark[my][mx];
                image.setRGB(x, y, on ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Mode, length, bytes, terminator and padding, split into blocks, each with its error correction, interleaved. */
    private static byte[] codewords(int version, byte[] data) {
        int[] blocks = BLOCKS[version - 1];
        int capacity = blocks[0] * blocks[2];
        byte[] all = new byte[capacity];
        int bit = 0;
        bit = put(all, bit, 0b0100, 4);
        bit = put(all, bit, data.length, 8);
        for (byte b : data) {
            bit = put(all, bit, b & 0xFF, 8);
        }
        bit = put(all, bit, 0, Math.min(4, capacity * 8 - bit));
        for (int i = (bit + 7) / 8, pad = 0xEC; i < capacity; i++, pad ^= 0xEC ^ 0x11) {
            all[i] = (byte) pad;
        }
        byte[] divisor = divisor(blocks[1]);
        byte[][] ec = new byte[blocks[2]][];
        byte[] result = new byte[capacity + blocks[1] * blocks[2]];
        int at = 0;
        for (int i = 0; i < blocks[0]; i++) {
            for (int b = 0; b < blocks[2]; b++) {
                result[at++] = all[b * blocks[0] + i];
            }
        }
        for (int b = 0; b < blocks[2]; b++) {
            byte[] block = new byte[blocks[0]];
            System.arraycopy(all, b * blocks[0], block, 0, blocks[0]);
            ec[b] = remainder(block, divisor);
        }
        for (int i = 0; i < blocks[1]; i++) {
            for (int b = 0; b < blocks[2]; b++) {
                result[at++] = ec[b][i];
            }
        }
        return result;
    }

    private static int put(byte[] bytes, int bit, int value, int length) {
        for (int i = length - 1; i >= 0; i--, bit++) {
            if (((value >>> i) & 1) != 0) {
                bytes[bit >>> 3] |= 0x80 >>> (bit & 7);
            }
        }
        return bit;
    }

    /** The Reed-Solomon generator of a degree, over GF(256) with the polynomial 0x11D. */
    private static byte[] divisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = (byte) multiply(result[j] & 0xFF, root);
                if (j + 1 < degree) {
                    result[j] ^= result[j + 1];
                }
            }
            root = multiply(root, 2);
        }
        return result;
    }

    private static byte[] remainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= (byte) multiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    private static int multiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    private void set(int x, int y, boolean on) {
        dark[y][x] = on;
        reserved[y][x] = true;
    }

    /** A finder pattern with its separator, centred on (x, y). */
    private void finder(int x, int y) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int distance = Math.max(Math.abs(dx), Math.abs(dy));
                if (x + dx >= 0 && x + dx < size && y + dy >= 0 && y + dy < size) {
                    set(x + dx, y + dy, distance != 2 && distance != 4);
                }
            }
        }
    }

    /** The format bits of level L and mask 0, twice, and the dark module. */
    private void format() {
        int data = 1 << 3;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) {
            set(8, i, bit(bits, i));
        }
        set(8, 7, bit(bits, 6));
        set(8, 8, bit(bits, 7));
        set(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            set(14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            set(size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            set(8, size - 15 + i, bit(bits, i));
        }
        set(8, size - 8, true);
    }

    /** The codewords in the zigzag of two-module columns, masked with (x + y) % 2 == 0. */
    private void place(byte[] codewords) {
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (!reserved[y][x]) {
                        boolean on = i < codewords.length * 8 && bit(codewords[i >>> 3], 7 - (i & 7));
                        dark[y][x] = on ^ ((x + y) % 2 == 0);
                        i++;
                    }
                }
            }
        }
    }

    private static boolean bit(int value, int i) {
        return ((value >>> i) & 1) != 0;
    }
}
