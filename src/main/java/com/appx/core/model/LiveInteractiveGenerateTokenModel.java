package com.appx.core.model;

/** A request for a token to join an interactive live class. */
public class LiveInteractiveGenerateTokenModel {
}
