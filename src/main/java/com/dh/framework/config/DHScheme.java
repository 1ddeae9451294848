package com.dh.framework.config;

/**
 * Base of the framework's config key holders; the keys themselves live in the subclasses.
 */
public class DHScheme {
}
