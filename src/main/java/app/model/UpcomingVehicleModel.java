package app.model;

/**
 * One upcoming vehicle as UpcomingVehicalActivity parses it from the list JSON: the same fields as
 * a super vehicle.
 */
public class UpcomingVehicleModel extends VehicleModel {
}
