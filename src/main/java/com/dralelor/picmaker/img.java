/*
 * A read-only pair of an id and a file path; the picture grid's items have this type.
 */
package com.dralelor.picmaker;

public class img {
	private long id;
	private String path;

	public img(long id, String path) {
		this.id = id;
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public long getId() {
		return id;
	}
}
