/*
 * Robolectric tests call library-level helpers directly with hand-built inputs. They cover OkHttp
 * cache code (cacheability, a cache-writing source, a fault-hiding sink, a locking source, cleanup
 * and journal errors), AndroidX result delivery and back events, and Material search-view insets
 * and listeners. They also cover small value types and a media3 factory. Most tests collect many
 * results into one List.of and compare it with one expected list, so a single mismatch prints
 * every value.
 */
package internals;

import static java.util.List.of;
import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.view.*;
import android.window.BackEvent;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentActivity$a;
import androidx.activity.b_2;
import androidx.activity.BackEventValues;
import androidx.activity.ReportFullyDrawnAction;
import androidx.activity.ImmediateResultDelivery;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import androidx.core.graphics.Insets;
import androidx.core.view.*;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.media3.datasource.DataSpec;

import com.google.android.material.R;
import com.google.android.material.internal.*;
import com.google.android.material.search.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import app.cache.file.FileResource;
import app.callback.*;
import app.listener.DelegatingListener;
import insets.ViewPaddingInsetsListener;
import kotlin.Unit;
import okhttp3.*;
import okhttp3.internal.cache.*;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;
import okio.*;
import point.Point;
import reflect.PrivateMembers;
import viewcompat.WindowInsetsData;

/** First-commit library internals called directly with real inputs. */
@RunWith(RobolectricTestRunner.class)
public class InternalsTest {

    /**
     * Builds a request to a fixed host with the given request Cache-Control, and an HTTP/1.1
     * response with the code and header name/value pairs. It returns of.CacheStrategy.a_2.a's
     * result for that pair.
     */
    private static boolean cacheable(String requestCc, int code, String... headers) {
        Request req = new Request.Builder().url("http://h/").header("Cache-Control", requestCc).build();
        return of.CacheStrategy.a_2.a(req, new Response.Builder().request(req).protocol(Protocol.HTTP_1_1).code(code)
                .message("").headers(Headers.of(headers)).build());
    }

    /**
     * System-window insets of 10 left, the given top, 20 right and 30 bottom, used in the padding
     * and margin sums below.
     */
    private static WindowInsetsCompat insets(int top) {
        return new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(10, top, 20, 30)).build();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and reporter are
     * in place.
     */
    private static ComponentActivity activity() {
        return Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @Test
    public void cacheabilityByStatusAndCacheControl() {
        // The first codes pass with no cache headers. 302 passes with an Expires header, and 307
        // with max-age, public or private, while no-store on either side refuses even a 200.
        for (int code : new int[]{200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501}) assertTrue(cacheable("", code));
        for (int code : new int[]{201, 206, 302, 307, 500}) assertFalse(cacheable("", code));
        assertTrue(cacheable("", 302, "Expires", "0"));
        for (String cc : new String[]{"max-age=60", "public", "private"}) assertTrue(cacheable("", 307, "Cache-Control", cc));
        assertFalse(cacheable("", 200, "Cache-Control", "no-store"));
        assertFalse(cacheable("no-store", 200));
    }

    @Test
    public void cacheWritingSourceCopiesReadsThenClosesOrAbortsOnce() throws IOException {
        // cache collects what the source copies, and out starts with ">" so the appended bytes
        // stand out.
        Buffer cache = new Buffer(), out = new Buffer().writeUtf8(">");
        int[] aborts = {0};
        CacheRequest request = new CacheRequest() {
            public Sink body() { return cache; }
            public void abort() { aborts[0]++; }
        };
        of.CacheWritingSource source = new of.CacheWritingSource(new Buffer().writeUtf8("hello"), request, Okio.buffer((Sink) cache));
        // Reads of 3 and then up to 9 bytes return 3, then the 2 left of "hello", then -1 at its
        // end.
        assertEquals(of(3L, 2L, -1L), of(source.read(out, 3), source.read(out, 9), source.read(out, 9)));
        assertEquals(of(">hello", "hello"), of(out.readUtf8(), cache.readUtf8()));
        InputStream broken = new InputStream() { public int read() throws IOException { throw new IOException(); } };
        // After two failing reads and a close, abort has run exactly once.
        of.CacheWritingSource failing = new of.CacheWritingSource(Okio.buffer(Okio.source(broken)), request, null);
        for (int i = 0; i < 2; i++) assertThrows(IOException.class, () -> failing.read(out, 1));
        failing.close();
        assertEquals(1, aborts[0]);
    }

    @Test
    public void diskCacheSinkSourceCleanupAndJournalErrors() throws IOException {
        int[] errors = {0};
        OutputStream broken = new OutputStream() { public void write(int b) throws IOException { throw new IOException(); } };
        // The handler counts write errors.
        of.FaultHidingSink sink = new of.FaultHidingSink(Okio.sink(broken), e -> { errors[0]++; return Unit.INSTANCE; });
        Buffer data = new Buffer().writeUtf8("abc");
        // After both writes and the close, the handler has run once and one of the three bytes is
        // still in data.
        sink.write(data, 1);
        sink.write(data, 2);
        sink.close();
        assertEquals(of(1, 1L), of(errors[0], data.size()));
        // A DiskLruCache in a new temp directory with app version 1, one value per entry and a
        // 99-byte limit.
        DiskLruCache cache = new DiskLruCache(FileSystem.SYSTEM, Files.createTempDirectory("c").toFile(), 1, 1, 99, TaskRunner.INSTANCE);
        // Commits two entries, a and b, each holding three bytes.
        for (String key : of("a", "b")) {
            DiskLruCache.Editor editor = cache.edit(key);
            Okio.buffer(editor.newSink(0)).writeUtf8("123").close();
            editor.commit();
        }
        // Entry a is marked as held by one locking source and as a zombie. Closing the source
        // twice leaves the count at 0 and b as the only key.
        DiskLruCache.Entry a = cache.getLruEntries$okhttp().get("a");
        a.setLockingSourceCount$okhttp(1);
        a.setZombie$okhttp(true);
        of.LockingSource source = new of.LockingSource(new Buffer(), cache, a);
        source.close();
        source.close();
        assertEquals(of(0, Set.of("b")), of(a.getLockingSourceCount$okhttp(), cache.getLruEntries$okhttp().keySet()));
        // maxSize is set to 0, so the cleanup run trims every entry and the size drops to 0. The
        // journal error handler then leaves hasJournalErrors true.
        PrivateMembers.set(cache, "maxSize", 0L);
        new of.CleanupTask(cache, "t").runOnce();
        new of.JournalErrorHandler(cache).invoke(null);
        assertEquals(of(0L, true), of(cache.size(), PrivateMembers.get(cache, "hasJournalErrors")));
    }

    @Test
    public void backEventFullyDrawnReportAndImmediateResult() {
        ComponentActivity activity = activity();
        // Runs on a resumed activity; the final check reads isFullyDrawnReported from its
        // reporter.
        new ReportFullyDrawnAction(activity).invoke();
        ComponentActivity$a registry = new ComponentActivity$a();
        List<Object> got = new ArrayList<>();
        // Seeds the registry so code 1 maps to k, which has a callback adding to got, and code 2
        // maps to idle, which has none. Code 3 is mapped to nothing.
        registry.a.putAll(Map.of(1, "k", 2, "idle"));
        registry.e.put("k", new androidx.activity.result.e_2.a_2(got::add));
        registry.d_3.add("k");
        // Each delivery sends "r" plus its code, and code 1 is sent twice.
        for (int code : new int[]{1, 1, 2, 3}) {
            new ImmediateResultDelivery(registry, code, new SynchronousResult<>("r" + code)).run();
        }
        // A back event at (1, 2) with progress 0.5 from the right edge, shown as swipeEdge 1.
        BackEvent event = androidx.activity.BackEventReader.a.a(1f, 2f, .5f, BackEvent.EDGE_RIGHT);
        // got holds r1 only once although code 1 was sent twice. r2 is kept under idle in
        // registry.f, and code 3's result appears in neither.
        assertEquals(of("BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=1}", true, of("r1"), Map.of("idle", "r2")),
                of(new BackEventValues(event).toString(), activity.getFullyDrawnReporter().isFullyDrawnReported(), got, registry.f));
    }

    @Test
    public void materialViewHelpersInsetsListenersAndLambdaCases() {
        ComponentActivity activity = activity();
        View view = new View(activity);
        // Set as content so the view sits inside android.R.id.content, which the first check
        // compares against.
        activity.setContentView(view);
        // SearchBar and SearchView are built in a Material3 theme so their styled attributes
        // resolve.
        var themed = new ContextThemeWrapper(activity, R.style.Theme_Material3_Light);
        SearchBar bar = new SearchBar(themed);
        // The bar's accessibility manager and listener are read by reflection. Removal returns
        // false after the detach call and true after the attach call, so detach removed the
        // listener and attach added it back.
        var manager = (android.view.accessibility.AccessibilityManager) PrivateMembers.get(bar, "accessibilityManager");
        var listener = (AccessibilityManagerCompat.TouchExplorationStateChangeListener) PrivateMembers.get(bar, "touchExplorationStateChangeListener");
        new TouchExplorationAttachListener(bar).onViewDetachedFromWindow(bar);
        boolean afterDetach = AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(manager, listener);
        new TouchExplorationAttachListener(bar).onViewAttachedToWindow(bar);
        SearchView search = new SearchView(themed);
        View toolbar = search.getToolbar(), bottomBar = new View(activity);
        // Toolbar padding is start 8 and end 16. With insets of 10 and 20 it becomes 18 and 36,
        // and dispatching twice still gives 18 and 36.
        toolbar.setPaddingRelative(8, 1, 16, 2);
        ViewHelpers.b(toolbar, new DelegatingListener(0, search));
        // bottomBar is right-to-left, with start 1, end 3 and bottom 4. Start gains the right
        // inset and becomes 21 (20+1), end gains the left and becomes 13 (10+3), and bottom
        // becomes 34 (30+4).
        bottomBar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        bottomBar.setPaddingRelative(1, 2, 3, 4);
        ViewUtils.doOnApplyWindowInsets(bottomBar, new ViewPaddingInsetsListener());
        for (View v : new View[]{toolbar, toolbar, bottomBar, bottomBar}) ViewCompat.dispatchApplyWindowInsets(v, insets(0));
        // Insets with top 50 set the status-bar spacer's height to 50 and make it VISIBLE.
        new TaggedCallback(0, search).onApplyWindowInsets(search, insets(50));
        View spacer = search.findViewById(R.id.open_search_view_status_bar_spacer);
        ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(0, 0);
        // Built with 16 and 4, the listener gives a left margin of 26 (16+10) and a right margin
        // of 24 (4+20), and a second apply leaves the same values.
        MarginInsetsListener divider = new MarginInsetsListener(margins, 16, 4);
        divider.onApplyInsets(view, new WindowInsetsData(insets(0)));
        divider.onApplyInsets(view, new WindowInsetsData(insets(0)));
        // The animator is moved to its end value of 30, and view's translationY is expected to be
        // 30 afterwards.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 30f);
        animator.setCurrentFraction(1f);
        new TaggedFactory(0).a(animator, view);
        assertEquals(of(true, true, false, true, 18, 36, true, 21, 13, 34, 50, View.VISIBLE, 26, 24, 30f), of(
                ViewHelpers.d(view) == activity.findViewById(android.R.id.content), ViewHelpers.e(view) != null, afterDetach,
                AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(manager, listener),
                toolbar.getPaddingLeft(), toolbar.getPaddingRight(), ViewHelpers.g(bottomBar), bottomBar.getPaddingStart(),
                bottomBar.getPaddingEnd(), bottomBar.getPaddingBottom(), spacer.getLayoutParams().height,
                spacer.getVisibility(), margins.leftMargin, margins.rightMargin, view.getTranslationY()));
    }

    @Test
    public void outlinedHelpersPointFileResourceAndMedia3Cases() {
        // Point (3, 5) prints as 3(5). It equals another (3, 5) but not (5, 3), yet shares (5,
        // 3)'s hash code.
        Point point = new Point(3, 5), swapped = new Point(5, 3);
        File file = new File("x");
        FileResource resource = new FileResource(file);
        assertEquals(of("Q", 4, 0, "null", "3(5)", true, false, true, file, File.class, 1), of(b_2.q(3), b_2.w("H"), b_2.a(2),
                b_2.r(7), point.toString(), point.equals(new Point(3, 5)), point.equals(swapped),
                point.hashCode() == swapped.hashCode(), resource.get(), resource.getResourceClass(), resource.getSize()));
        // The cache key is the URI while no key is set and the key once set. TaggedFactory(7)
        // makes no extractors, while TaggedFactory(8) makes an AdtsExtractor first.
        DataSpec.Builder spec = new DataSpec.Builder().setUri("http://v/1");
        TaggedFactory factory = new TaggedFactory(7);
        assertEquals(of("http://v/1", "k", 0, "AdtsExtractor"), of(factory.buildCacheKey(spec.build()),
                factory.buildCacheKey(spec.setKey("k").build()), factory.createExtractors().length,
                new TaggedFactory(8).createExtractors()[0].getClass().getSimpleName()));
    }
}
