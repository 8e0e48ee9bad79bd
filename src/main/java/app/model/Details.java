package app.model;

import K3.x_2;

/**
 * Immutable value holder. The constructor stores each argument unchecked, so null strings and any
 * count, including negative ones, pass through. The date is kept as text and never parsed.
 */
public final class Details {

	public final String title;
	public final String subtitle;
	public final String url;
	public final String imageUrl;
	public final x_2 kind;
	public final String description;
	public final String author;
	public final String date;
	public final int count;

	/**
	 * Constructs a Details object.
	 *
	 * @param title         The title.
	 * @param subtitle      The subtitle.
	 * @param url           The URL.
	 * @param imageUrl      The image URL.
	 * @param kind          The kind.
	 * @param description   The description.
	 * @param author        The author.
	 * @param date          The date.
	 * @param count         The count.
	 */
	public Details(String title, String subtitle, String url, String imageUrl, x_2 kind, String description, String author, String date, int count) {
		this.title = title;
		this.subtitle = subtitle;
		this.url = url;
		this.imageUrl = imageUrl;
		this.kind = kind;
		this.description = description;
		this.author = author;
		this.date = date;
		this.count = count;
	}
}
