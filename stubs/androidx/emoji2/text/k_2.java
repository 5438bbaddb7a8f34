// Stand-in for FontRequestEmojiCompatConfig under its R8 name; b_2 is its metadata loader, c() (re)starts the load.
package androidx.emoji2.text;

public final class k_2 {

    public static final class b_2 {
        final EmojiCompat.MetadataRepoLoader a;
        final EmojiCompat.MetadataRepoLoaderCallback b;

        public b_2(EmojiCompat.MetadataRepoLoader loader, EmojiCompat.MetadataRepoLoaderCallback callback) {
            this.a = loader;
            this.b = callback;
        }

        public void c() {
            a.load(b);
        }
    }
}
