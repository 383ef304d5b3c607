/*
 * Grab bag of static helpers with no shared state. Parse wrappers pass a reader and data to
 * e3.o_2.a with a scale and a value parser, then wrap the list. Other helpers pad animator sets,
 * adapt sockets and streams to sink and source types, buffer them, and sample bitmap sizes. String
 * helpers apply AES/CBC/PKCS5 and hex-encode the result, with either a fixed key or a
 * password-derived key. Two instance overrides are also here: f() hands out a new
 * ConcurrentHashMap per call, and b() turns a resource's byte buffer into a byte array.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.lifecycle.LiveData;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class ImageCodecUtils implements q5.b_2, m9.m_2 {

    public static String text = "";
    public static boolean flag;

    /**
     * Loads the list at scale 1.0 with the parser androidx.fragment.app.w0_2.a, then wraps it with
     * a second argument of 0.
     */
    public static a3.a_2 parseUnscaled(f3.c_2 reader, u2.g_2 data) throws f3.b_2 {
        return new a3.a_2(loadAll(reader, data, androidx.fragment.app.w0_2.a), 0);
    }

    /**
     * The scale comes from g3.g_2.c(), so values are scaled, and x4.b_2.b is the value parser.
     */
    public static a3.e_2 parseScaled(f3.c_2 reader, u2.g_2 data) throws f3.b_2 {
        return new a3.e_2(e3.o_2.a(reader, data, g3.g_2.c(), x4.b_2.b));
    }

    /**
     * The scaled flag chooses between the g3.g_2.c() factor and 1.0F; e3.g_2.a parses each value.
     */
    public static a3.b_2 parseOptionallyScaled(f3.c_2 reader, u2.g_2 data, boolean scaled) throws f3.b_2 {
        return new a3.b_2(e3.o_2.a(reader, data, scaled ? g3.g_2.c() : 1.0F, e3.g_2.a));
    }

    /**
     * Same path as parseUnscaled, except that o3.b_2.g parses each value.
     */
    public static a3.d_2 parseUnscaledAlternative(f3.c_2 reader, u2.g_2 data) throws f3.b_2 {
        return new a3.d_2(loadAll(reader, data, o3.b_2.g), 0);
    }

    // Runs all animators together, padded by a no-op animator spanning the longest one.
    public static void playTogetherWithTotalDuration(AnimatorSet set, List list) {
        int size = list.size();
        long j = 0;
        for (int i2 = 0; i2 < size; i2++) {
            Animator animator = (Animator) list.get(i2);
            // An animator ends at its start delay plus its duration. For example, 300 ms with a
            // 100 ms delay and 200 ms with no delay give j = 400.
            j = Math.max(j, animator.getDuration() + animator.getStartDelay());
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(j);
        // Inserting at index 0 changes the caller's list, so the list must support add. The
        // padding animator changes no value but keeps the set running for at least j ms.
        list.add(0, ofInt);
        set.playTogether(list);
    }

    /**
     * Builds a timeout bound to the socket, puts the socket's output stream behind a sink with
     * that timeout, then joins timeout and sink in me.c_2. getOutputStream can throw IOException.
     */
    public static final me.y_2 sink(Socket socket) throws IOException {
        Logger logger = me.p_2.a;
        me.z timeout = new me.z(socket);
        OutputStream outputStream = socket.getOutputStream();
        nd.Intrinsics.g(outputStream, "getOutputStream()");
        me.r_2 streamSink = new me.r_2(outputStream, timeout);
        return new me.c_2(timeout, streamSink);
    }

    /**
     * Mirrors sink(Socket): the socket-bound timeout and the input-stream source are joined in
     * me.d_2.
     */
    public static final me.a0_2 source(Socket socket) throws IOException {
        Logger logger = me.p_2.a;
        me.z timeout = new me.z(socket);
        InputStream inputStream = socket.getInputStream();
        nd.Intrinsics.g(inputStream, "getInputStream()");
        me.o_2 streamSource = new me.o_2(inputStream, timeout);
        return new me.d_2(timeout, streamSource);
    }

    /**
     * Unlike the socket overload, this one pairs the stream with a fresh me.b0_2 timeout, not one
     * tied to a socket.
     */
    public static final me.a0_2 source(InputStream inputStream) {
        Logger logger = me.p_2.a;
        nd.Intrinsics.h(inputStream, "$this$source");
        return new me.o_2(inputStream, new me.b0_2());
    }

    public static final me.h_2 buffer(me.a0_2 source) {
        return new me.u_2(source);
    }

    @Override
    public Object f() {
        // Each call returns a new, empty concurrent map; no instance is shared.
        return new ConcurrentHashMap<>();
    }

    @Override
    public e5.v_2 b(e5.v_2 resource, c5.i_2 options) {
        ByteBuffer buffer = ((p5.c_2) resource.get()).a.a.a.g().asReadOnlyBuffer();
        AtomicReference bufferRef = x5.a_2.a;
        x5.a_2.b_2 wrapByteBuffer;
        // Only a writable, array-backed buffer gets wrapped. A read-only or direct buffer leaves
        // wrapByteBuffer null, which sends the code to the copy branch.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            wrapByteBuffer = new x5.a_2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            wrapByteBuffer = null;
        }
        // Use the backing array directly only when it covers the whole buffer; copy otherwise.
        byte[] bytes;
        if (wrapByteBuffer != null && wrapByteBuffer.a == 0 && wrapByteBuffer.b == wrapByteBuffer.c.length) {
            bytes = buffer.array();
        } else {
            ByteBuffer asReadOnlyBuffer = buffer.asReadOnlyBuffer();
            bytes = new byte[asReadOnlyBuffer.limit()];
            ((Buffer) asReadOnlyBuffer).position(0);
            asReadOnlyBuffer.get(bytes);
        }
        return new m5.b_2(bytes);
    }

    public static final me.g_2 buffer(me.y_2 sink) {
        nd.Intrinsics.h(sink, "$this$buffer");
        return new me.t_2(sink);
    }

    /**
     * Returns true only when the error has a cause and a non-null message that md.n_2.F matches
     * against "getsockname failed". A null cause or a null message gives false.
     */
    public static final boolean isGetsocknameError(AssertionError error) {
        Logger logger = me.p_2.a;
        Throwable cause = error.getCause();
        boolean result = false;
        if (cause != null) {
            String message = error.getMessage();
            if (message != null ? md.n_2.F(message, "getsockname failed") : false) {
                result = true;
            }
        }
        return result;
    }

    public static String everyFourthChar() {
        String str = new String();
        for (int i = 0; i < 58; i += 4) {
            str = a0.StringUtils.g(str).append("".charAt(i)).toString();
        }
        return str;
    }

    /**
     * Encrypts the platform-default bytes of str with AES/CBC/PKCS5 (mode 1 is ENCRYPT_MODE),
     * using aesKey() and aesIv(). Any exception leaves encrypted null, so the method returns null.
     * Otherwise it returns upper-case hex, two characters per byte.
     */
    public static String encrypt(String str) {
        byte[] encrypted = null;
        try {
            final byte[] key = aesKey();

            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(1, keySpec, new IvParameterSpec(aesIv()));
            encrypted = cipher.doFinal(str.getBytes());
        } catch (Exception e) {}
        if (encrypted != null) {
            StringBuffer hex = new StringBuffer(encrypted.length * 2);
            for (int i = 0; i < encrypted.length; i++) {
                byte c = encrypted[i];
                // The high nibble is masked after the shift because bytes are signed. Byte -1
                // shifts to -1, and masking with 0x0f gives 15, so the pair is "FF"; byte 0x3A
                // gives "3A".
                hex.append("0123456789ABCDEF".charAt(c >> 4 & 0x0f)).append("0123456789ABCDEF".charAt(c & 0x0f));
            }
            return hex.toString();
        }
        return null;
    }

    public static byte[] aesKey() {
        return k4.b_2.a(new byte[]{});
    }

    /**
     * If the derivation throws, the fallback is a new 16-byte array, the IV length AES/CBC
     * requires.
     */
    public static byte[] aesIv() {
        try {
            return k4.b_2.a(k4.a_2.a("".getBytes("UTF-8")));
        } catch (Exception ex) {
            return new byte[16];
        }
    }

    /**
     * Reverses encrypt with the same aesKey() and aesIv(). Bad hex, a wrong length or bad padding
     * all end in null instead of an exception.
     */
    public static String decrypt(String hex) {
        try {
            byte[] key = aesKey();
            int length = hex.length() / 2;
            byte[] encrypted = new byte[length];
            for (int i = 0; i < length; i++) {
                int offset = i * 2;
                // Each pair of hex digits becomes one byte; "FF" parses to 255, and byteValue
                // wraps it to -1. length is hex.length() / 2, so an odd trailing character is
                // dropped.
                encrypted[i] = Integer.valueOf(hex.substring(offset, offset + 2), 16).byteValue();
            }
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(2, keySpec, new IvParameterSpec(aesIv()));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * The key spec carries a fresh random salt, and encryptAes puts that salt in front of the
     * cipher text. The hex therefore holds salt plus cipher text. defaultSalt() is passed as the
     * CBC IV. Any exception returns null, while a null cipher result returns "".
     */
    public static String encryptWithPassword(String password, String text) {
        try {
            final byte[] encrypted = encryptAes(buildKeySpec(password), text.getBytes(), defaultSalt());
            if (encrypted == null) return "";
            StringBuffer hex = new StringBuffer(encrypted.length * 2);
            for (int i = 0; i < encrypted.length; i++) {
                byte b = encrypted[i]; hex.append("0123456789ABCDEF".charAt(b >> 4 & 0x0f)).append("0123456789ABCDEF".charAt(b & 0x0f));
            }
            return hex.toString();
        } catch (Exception ex) {
            return null;
        }
    }

    public static String decryptWithPassword(String password, String text) {
        try {
            // The random salt inside this spec is not used: decryptAes keeps only the password and
            // reads the salt from the first 16 bytes of the data.
            final PBEKeySpec keySpec = buildKeySpec(password);
            byte[] encrypted = new byte[text.length() / 2];
            for (int i = 0; i < encrypted.length; i++) {
                int offset = i * 2;
                encrypted[i] = Integer.valueOf(text.substring(offset, offset + 2), 16).byteValue();
            }
            final byte[] decrypted = decryptAes(keySpec, encrypted, defaultSalt());
            // A null result from decryptAes, which happens when the data is 16 bytes or fewer,
            // becomes an exception, and the catch below turns it into null.
            if (decrypted == null) throw new Exception();

            final String r = new String(decrypted);
            // Only accept results made of printable characters.
            boolean valid = true;
            byte[] bytes = r.getBytes();
            int length = bytes.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                }
                byte b = bytes[i2];
                // Rejects control bytes 0 to 31 and byte 127; for example, "a\n" fails on byte 10.
                // Bytes of multi-byte characters are negative, so they pass this check.
                if ((b >= 0 && b <= 31) || b >= Byte.MAX_VALUE) {
                    valid = false;
                    break;
                } else {
                    i2++;
                }
            }
            if (valid) return r;
            return null;
        } catch (Exception e) {
        }
        return null;
    }

    // The salt is filled by calling nextBytes on a class loaded by name.
    public static PBEKeySpec buildKeySpec(String password) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        final Class<?> randomClass = Class.forName(new String(u3.Logger2.h("")));
        Object random = randomClass.newInstance();
        final byte[] salt = new byte[16];
        Method nextBytes = randomClass.getMethod("nextBytes", salt.getClass());
        nextBytes.setAccessible(true);
        nextBytes.invoke(random, new Object[]{salt});

        // Key derivation uses 10 iterations and a 128-bit key length over the 16-byte salt.
        // decryptAes repeats these values so that it derives the same key.
        return new PBEKeySpec(password.toCharArray(), salt, 10, 128);
    }

    // The result starts with the salt, followed by the cipher text.
    public static byte[] encryptAes(PBEKeySpec keySpec, final byte[] data, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("");
        Key secret = factory.generateSecret(keySpec);
        byte[] encoded = secret.getEncoded();
        SecretKeySpec sks = new SecretKeySpec(encoded, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(1, sks, new IvParameterSpec(iv));
        byte[] salt = keySpec.getSalt();
        // The output buffer holds the salt followed by the padded cipher text. For example, 20
        // input bytes pad to 32, so the array is 16 + 32 = 48 bytes.
        ByteBuffer cipherText = ByteBuffer.allocate(salt.length + cipher.getOutputSize(data.length));
        cipherText.put(salt);
        cipher.doFinal(ByteBuffer.wrap(data), cipherText);
        return cipherText.array();
    }

    // Expects the salt in the first 16 bytes.
    public static byte[] decryptAes(PBEKeySpec keySpec, final byte[] data, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // With 16 bytes or fewer there is no cipher text after the salt, so the method returns
        // null.
        if (data.length <= 16) return null;
        // The spec is rebuilt from the stored salt with the same iteration count and key length as
        // buildKeySpec. This is what lets the same password give back the key used to encrypt.
        keySpec = new PBEKeySpec(keySpec.getPassword(), Arrays.copyOf(data, 16), 10, 128);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("");
        Key secret = factory.generateSecret(keySpec);
        byte[] encoded = secret.getEncoded();
        SecretKeySpec sks = new SecretKeySpec(encoded, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(2, sks, new IvParameterSpec(iv));
        // Mode 2 is DECRYPT_MODE, and decryption starts past the 16 salt bytes.
        return cipher.doFinal(data, 16, data.length - 16);
    }

    public static byte[] defaultSalt() {
        try {
            final StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 48; i += 2) {
                builder.append("".charAt(i));
            }
            return u3.Logger2.h(builder.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a power of two that brings both sides to at most the requested size. A zero-sized
     * source, an exact match or a smaller source gives 1. For example, 4000x3000 requested at
     * 1000x1000 goes 1, 2, 4: at 4 the result is 1000x750, so the answer is 4.
     */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sampleSize;
        if ((width == 0 && height == 0) || (width == reqWidth && height == reqHeight)) {
            sampleSize = 1;
        } else if (height > reqHeight || width > reqWidth) {
            sampleSize = 1;
            while (height / sampleSize > reqHeight || width / sampleSize > reqWidth) {
                sampleSize *= 2;
            }
        } else {
            sampleSize = 1;
        }
        return sampleSize;
    }

    public static void checkArgument(boolean status, String message) {
        if (!status) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object requireNonNullArg(Object value) {
        return Objects.requireNonNull(value, "Argument must not be null");
    }

    /**
     * Uses scale 1.0, so values are not scaled.
     */
    public static List loadAll(f3.c_2 reader, u2.g_2 data, e3.b0_2 valueParser) throws f3.b_2 {
        return e3.o_2.a(reader, data, 1.0f, valueParser);
    }

    /**
     * Unwraps generic types step by step, so List<String> gives List. Wildcards, type variables
     * and generic array types throw IllegalArgumentException.
     */
    public static Class rawClass(Type type){
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            return rawClass(parameterized.getRawType());
        } else {
            throw new IllegalArgumentException("TODO");
        }
    }

    public static boolean isSimpleType(Class type){

        // isPrimitive is also true for void.class, so both void and Void count as simple. Arrays
        // and enums do not.
        if (type.isPrimitive()) {
            return true;
        }
        if(type.equals(String.class)){
            return true;
        }
        if (type.equals(Integer.class)) {
            return true;
        }
        if (type.equals(Long.class)) {
            return true;
        }
        if (type.equals(Double.class)) {
            return true;
        }
        if (type.equals(Float.class)) {
            return true;
        }
        if (type.equals(Boolean.class)) {
            return true;
        }
        if (type.equals(Short.class)) {
            return true;
        }
        if (type.equals(Character.class)) {
            return true;
        }
        if (type.equals(Byte.class)) {
            return true;
        }
        if (type.equals(Void.class)) {
            return true;
        }
        return false;
    }

    public static void closeQuietly(Closeable closeable) {
        // instanceof is false for null, so a null argument is skipped. IOException is swallowed,
        // but runtime exceptions still propagate.
        if (closeable instanceof Closeable) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static LiveData liveDataOf(ed.p_2 block) {
        yc.h_2 context = yc.h_2.a;
        return new androidx.lifecycle.g_2<>(context, 5000L, block);
    }
}
