package com.dream.api.manager.ens;

/**
 * Entry to the ENS (PDC680/PDC760/PDM680) managers; SDKManager hands it out.
 */
public interface EnsManager {
}
