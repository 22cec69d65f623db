package app.contacts.db;

/**
 * Room DAO for tbl_blocked_contacts. BlockedContactsDaoImpl builds its insert and
 * delete statements but keeps no query methods, so nothing is declared here yet.
 */
public interface BlockedContactDao {
}
