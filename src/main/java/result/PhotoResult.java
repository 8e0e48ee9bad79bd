/*
 * A single mutable string field, null until something assigns it.
 */
package result;

/**
 * What the photo task hands back: the file path of the picture taken or picked, null when it could
 * not be resolved.
 */
public final class PhotoResult {
    public String value;
}
