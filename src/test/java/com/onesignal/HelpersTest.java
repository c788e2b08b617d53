/*
 * Exercises SupportUtils helpers one at a time under Robolectric: stack-trace collapsing,
 * analytics event names, zigzag and UTF-8 decoding, string interleaving, bold spans, argument
 * checks, media URIs, text and view-tree hooks, buffer writes, binder conversion and task results.
 * JUnit makes a new instance for each test, so the utils field and the temporary folder never
 * carry state from one test to the next. Each test builds its input inline and checks the result
 * only through assertions.
 */
package com.onesignal;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.savedstate.SavedStateRegistryOwner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mercadapp.fgl.com.barataopalhoca.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The string, number, stack trace, view, encoder, binder and task helpers. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Gives each test a new directory that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final SupportUtils utils = new SupportUtils();

    /**
     * Frames differ only by method name, so equality between them depends on that name alone.
     */
    private static StackTraceElement frame(String method) {
        return new StackTraceElement("C", method, "C.java", 1);
    }

    @Test
    public void repeatedCyclesCollapseToTen() {
        StackTraceElement[] trace = new StackTraceElement[40];
        for (int i = 0; i < trace.length; i++) trace[i] = frame(i % 2 == 0 ? "a" : "b");
        // Forty frames alternate a and b, a two-frame cycle repeated twenty times; the test
        // expects ten repeats kept, so 20 frames, ending on b.
        StackTraceElement[] collapsed = utils.i(trace);
        assertEquals(20, collapsed.length);
        assertEquals(frame("b"), collapsed[19]);
        StackTraceElement[] plain = { frame("a"), frame("b"), frame("c") };
        // With no repeated cycle the very same array is expected back, not a copy.
        assertSame(plain, utils.i(plain));
    }

    @Test
    public void crashlyticsEventIsSkippedWithLog() {
        // Makes Log.isLoggable answer true for this tag at debug level, so a guarded debug message
        // can be recorded.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        // An empty Bundle is enough to produce the skip message, read as the first log under that
        // tag.
        utils.m(new Bundle());
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg.startsWith("Skipping logging"));
    }

    @Test
    public void legacyNamesBothWays() {
        // The mapping runs both ways for known names, and an unknown name gives null rather than
        // the input.
        assertEquals("session_start", SupportUtils.toLegacyName("_s"));
        assertEquals("_s", SupportUtils.fromLegacyName("session_start"));
        assertNull(SupportUtils.toLegacyName("unknown"));
    }

    @Test
    public void zigzag() {
        // Zigzag decoding is (n >>> 1) ^ -(n & 1): 4 gives 2 ^ 0 = 2, and 3 gives 1 ^ -1 = -2.
        assertEquals(2, SupportUtils.zigzagDecodeInt(4));
        assertEquals(-2, SupportUtils.zigzagDecodeInt(3));
        // -1L has every bit set, so it gives Long.MAX_VALUE ^ -1, which is Long.MIN_VALUE; a
        // signed shift would give -1 instead.
        assertEquals(Long.MIN_VALUE, SupportUtils.zigzagDecodeLong(-1L));
    }

    /**
     * Takes ints so bytes above 0x7F can be written without a cast at each call; the cast keeps
     * the low eight bits.
     */
    private boolean utf8(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) bytes[i] = (byte) values[i];
        return utils.isValidUtf8(bytes, 0, bytes.length);
    }

    @Test
    public void utf8Validation() {
        // a, é, € and the emoji encode as one, two, three and four bytes, so each sequence length
        // is checked once as valid.
        byte[] good = "aé€😀".getBytes(StandardCharsets.UTF_8);
        assertTrue(utils.isValidUtf8(good, 0, good.length));
        // Overlong forms (C0 80 and E0 80 80), a UTF-16 surrogate (ED A0 80) and a code point
        // above U+10FFFF (F4 90 80 80) must all be rejected.
        assertFalse(utf8(0xC0, 0x80));
        assertFalse(utf8(0xE0, 0x80, 0x80));
        assertFalse(utf8(0xED, 0xA0, 0x80));
        assertFalse(utf8(0xF4, 0x90, 0x80, 0x80));
        // A lead byte followed by ASCII 0x41, or sequences cut off at the end of the range, must
        // fail rather than read past the given length.
        assertFalse(utf8(0xC3, 0x41));
        assertFalse(utf8(0xE2, 0x82));
        assertFalse(utf8(0xF0, 0x9F, 0x98));
        assertFalse(utf8(0xC3));
    }

    @Test
    public void interleaveNeedsMatchingLengths() {
        // Characters alternate starting with the first argument, which may be one longer: a, b, c,
        // d, e.
        assertEquals("abcde", SupportUtils.interleave("ace", "bd"));
        // Lengths 2 and 3 throw, while 3 and 2 above are accepted.
        assertThrows(IllegalArgumentException.class, () -> SupportUtils.interleave("ab", "abc"));
    }

    @Test
    public void boldSubstringBoldsAdjacentMatches() {
        SpannableStringBuilder text = new SpannableStringBuilder("abab");
        // Matches at 0 and 2 touch each other, yet each is expected to get its own bold span
        // rather than one merged span.
        SupportUtils.boldSubstring(text, "abab", "ab");
        StyleSpan[] spans = text.getSpans(0, 4, StyleSpan.class);
        assertEquals(2, spans.length);
        // The second span is the second match, covering [2, 4).
        assertEquals(Typeface.BOLD, spans[1].getStyle());
        assertEquals(2, text.getSpanStart(spans[1]));
        assertEquals(4, text.getSpanEnd(spans[1]));
    }

    @Test
    public void requireChecks() {
        // Zero counts as non-negative and comes back unchanged.
        assertEquals(0, SupportUtils.requireNonNegative(0));
        assertThrows(IllegalArgumentException.class, () -> SupportUtils.requireNonNegative(-1));
        assertEquals("x", SupportUtils.requireNonNull("x", "m"));
        // The message argument becomes the exception message exactly as given.
        assertEquals("m", assertThrows(NullPointerException.class, () -> SupportUtils.requireNonNull(null, "m")).getMessage());
    }

    @Test
    public void mediaContentUri() {
        // Only the content scheme with the media authority counts; another authority, a file URI
        // with the same host and null all give false.
        assertTrue(SupportUtils.isMediaContentUri(Uri.parse("content://media/external/images/1")));
        assertFalse(SupportUtils.isMediaContentUri(Uri.parse("content://other/1")));
        assertFalse(SupportUtils.isMediaContentUri(Uri.parse("file://media/1")));
        assertFalse(SupportUtils.isMediaContentUri(null));
    }

    @Test
    public void textChangedCallbackGetsText() {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        List<Object> seen = new ArrayList<>();
        // Collects every value handed to the callback, so the count of calls can be checked.
        SupportUtils.addTextChangedCallback(text, value -> seen.add(value));
        text.setText("hi");
        // setText fires the watcher once, so exactly one value, the full text, is seen.
        assertEquals(List.of("hi"), seen);
    }

    @Test
    public void viewTreeOwnersAreTagged() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A dynamic proxy gives an owner whose every method returns null, which is enough here
        // because the assertions only compare identity.
        SavedStateRegistryOwner owner = (SavedStateRegistryOwner) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { SavedStateRegistryOwner.class }, (proxy, method, args) -> null);
        SupportUtils.setViewTreeLifecycleOwner(view, owner);
        SupportUtils.setViewTreeSavedStateRegistryOwner(view, owner);
        // Each owner is stored as a view tag under its own resource id, so getTag returns that
        // exact object.
        assertSame(owner, view.getTag(R.id.view_tree_lifecycle_owner));
        assertSame(owner, view.getTag(R.id.view_tree_saved_state_registry_owner));
    }

    @Test
    public void byteBufferIsWrittenOrFalse() throws IOException {
        File file = folder.newFile();
        // Three bytes are expected to be written in full to the new file.
        assertTrue(utils.h(ByteBuffer.wrap(new byte[] { 1, 2, 3 }), file, new q2.h_2()));
        assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(file.toPath()));
        // A path under a regular file cannot be created, so h is expected to return false rather
        // than throw.
        assertFalse(utils.h(ByteBuffer.wrap(new byte[] { 1 }), new File(file, "child"), new q2.h_2()));
    }

    @Test
    public void binderGivesLocalServiceOrProxy() {
        // A null binder is expected to give null.
        assertNull(utils.f(null));
        Binder local = new Binder();
        a9.k0_2 service = () -> local;
        // attachInterface registers the local object under that descriptor, so queryLocalInterface
        // on this binder returns the service itself.
        local.attachInterface(service, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        assertSame(service, utils.f(local));
        // A binder with no local interface is expected to come back wrapped in the i0_2 type.
        assertTrue(utils.f(new Binder()) instanceof a9.i0_2);
    }

    @Test
    public void taskBundleOrServiceNotAvailable() throws Exception {
        Bundle bundle = new Bundle();
        // The task built from the bundle is expected to yield that same bundle.
        assertSame(bundle, utils.j(n7.l_2.e(bundle)));
        Exception cause = new Exception("down");
        // The task built from an exception makes j throw IOException with message
        // SERVICE_NOT_AVAILABLE and that exception as its cause.
        IOException e = assertThrows(IOException.class, () -> utils.j(n7.l_2.d(cause)));
        assertEquals("SERVICE_NOT_AVAILABLE", e.getMessage());
        assertSame(cause, e.getCause());
    }
}
