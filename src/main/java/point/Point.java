/*
 * Immutable pair of int coordinates with value equality: two Points are equal when both x and y
 * match.
 */
package point;

public class Point {
    public final int x;
    public final int y;

    @Override
    public final String toString() {
        // Appends x and an opening parenthesis, then passes the builder, y and ')' to a helper.
        return androidx.activity.b_2.h(new StringBuilder().append(this.x).append("("), this.y, ')');
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Point)) {
            return false;
        }
        Point point = (Point) obj;
        if (this.x == point.x && this.y == point.y) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal points always share a hash, but swapped coordinates collide: (3,5) and (5,3) both
        // give 6.
        return this.x ^ this.y;
    }
}
