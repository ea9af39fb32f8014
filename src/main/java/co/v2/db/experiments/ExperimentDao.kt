package co.v2.db.experiments

/** The experiments database's access; its queries are Room-generated. */
interface ExperimentDao
