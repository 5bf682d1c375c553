package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * The newest app version as the server reports it.
 */
public final class LatestVersionData {
}
