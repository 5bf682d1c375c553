package com.norvetra.worker.lib.coremodel.data.parm;

/**
 * Base of every request body.
 */
public class BaseParm {
}
