/*
 * Carries one trade password string. The setter stores it as given, and the public field can also
 * be written directly.
 */
package com.norvetra.worker.lib.coremodel.data.parm;

public final class SetTradePasswordParm extends BaseParm {

    public String tradePassword;

    public final String getTradePassword() {
        return this.tradePassword;
    }

    public final void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }
}
