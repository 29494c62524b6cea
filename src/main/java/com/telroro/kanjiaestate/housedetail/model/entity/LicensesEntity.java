package com.telroro.kanjiaestate.housedetail.model.entity;

/**
 * A project's sale licences, the reply HouseDynamicInfoSubLicensePresenter hands to its LicenseView.
 */
public class LicensesEntity {
}
