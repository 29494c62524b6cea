package com.telroro.kanjiaestate.api.service;

/**
 * Declares no endpoints, so a Retrofit instance exposes nothing to call.
 */
public interface CommonService {
}
