/*
 * Two yes/no checks: isFlagPair is true only for the pair (1, 3), and isStatusMatch is true only
 * when UserSession reports product 3.
 */
package com.dalrotia.tikulib.utils;

import app.core.UserSession;

public class StatusCheckUtils {

    public static boolean isFlagPair(int lhs, int rhs) {
        return (1 == lhs) && (rhs == 3);
    }

    public static boolean isStatusMatch() {
        switch (UserSession.getProductOrDefault()) {
            case 3:
                return true;
        }
        return false;
    }
}
