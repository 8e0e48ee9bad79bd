/*
 * Immutable year and month pair with value equality, convertible to a threetenbp YearMonth.
 */
package app.time;

import org.threeten.bp.YearMonth;

/**
 * A year and month (month 1-12) as the consumptions screen selects them.
 */
public final class YearMonthValue {
    public final int year;
    public final int month;

    public YearMonthValue(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static YearMonthValue current() {
        YearMonth now = YearMonth.now();
        return new YearMonthValue(now.getYear(), now.getMonthValue());
    }

    public static YearMonthValue of(int year, int month) {
        return new YearMonthValue(year, month);
    }

    public YearMonth toYearMonth() {
        // YearMonth.of throws DateTimeException for a month outside 1-12. toString goes through
        // here, so it throws too.
        return YearMonth.of(this.year, this.month);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof YearMonthValue && ((YearMonthValue) other).year == this.year && ((YearMonthValue) other).month == this.month;
    }

    @Override
    public int hashCode() {
        // Distinct for every valid pair, because a month of 1-12 never reaches the next year's
        // offset: year 10, month 3 gives 123; year 10, month 12 gives 132; year 11, month 1 gives
        // 133.
        return this.year * 12 + this.month;
    }

    @Override
    public String toString() {
        return toYearMonth().toString();
    }
}
